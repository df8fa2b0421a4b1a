package d7;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvonex.gatesaflow_bakeryapp.R;

import app.bakery.ui.LogBakeDialogFragment;

/**
 * Focus listener shared by the clear text end icon (kind 0), the m_2 delegate (kind 1) and the
 * quantity input of LogBakeDialogFragment (other kinds).
 */
public final class a_2 implements View.OnFocusChangeListener {

    /**
     * 0 means b is a d_2, 1 an m_2, and any other value a LogBakeDialogFragment. Any other type
     * throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (a) {
            default:
                ((LinearLayout) ((LogBakeDialogFragment) b).binding.quantityContainer).setBackgroundResource(hasFocus ?
                        R.drawable.bg_input_quantity_focused : R.drawable.bg_input_quantity
                );
                break;
        }
    }

}
