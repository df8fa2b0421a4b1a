// Moved out of the build, unchanged: the default case of afterTextChanged in
// src/main/java/app/report/QuantityTextWatcher.java (the carry-over rows: CarryOverAdapter,
// CarryOverItem), parked until the carry-over screen compiles; it goes back into that switch.
package app.report;

import android.text.Editable;

import app.shift.carryover.CarryOverAdapter;
import app.shift.carryover.CarryOverItem;
import pa.t_2;

public final class QuantityTextWatcher {
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default:
                int i2 = 0;
                if (editable != null) {
                    String obj2 = editable.toString();
                    String str2 = obj2 != null ? obj2 : null;
                    if (str2 != null) {
                        Integer parse2 = t_2.W(str2);
                        if (parse2 != null) {
                            i2 = parse2.intValue();
                        }
                    }
                }
                ((CarryOverAdapter) this.adapter).callbacks.invoke(((CarryOverItem) this.item).productId, i2);
                return;
        }
    }
}
