package ab;

import java.math.BigDecimal;

import app.report.CloseStep3ViewModel;
import app.report.ReconciliationState;
import ha.l_2;

/**
 * Merged mapping functions; kind picks the role. Kind 13 maps close step 3's counted cash to the
 * till's variance against the expected cash: counted minus expected, or null while nothing is
 * entered or the shift's figures are not loaded.
 */
public final class c_2 implements l_2 {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13: {
                CloseStep3ViewModel viewModel = (CloseStep3ViewModel) this.owner;
                BigDecimal counted = (BigDecimal) obj;
                ReconciliationState state = (ReconciliationState) viewModel.shiftStateLive.d();
                if (counted == null || state == null) {
                    return null;
                }
                return counted.subtract(state.expectedCash);
            }
            default:
                throw new UnsupportedOperationException("ab.c_2 kind " + this.kind);
        }
    }
}
