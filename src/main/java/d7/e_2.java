/*
 * End icon delegate whose q, for kind 0 only, clears b.C, removes the long-click listener from the
 * end icon button b.u and passes that button with null to t1_2.s0. Any other kind leaves q doing
 * nothing.
 */
package d7;

import com.google.android.material.internal.CheckableImageButton;

import q8.t1_2;

public final class e_2 extends q_2 {

    public final int e;

    public e_2(p_2 endIconHost, int kind) {
        super(endIconHost);
        this.e = kind;
    }


    @Override
    public void q() {
        switch (e) {
            case 0:
                p_2 b = this.b;

                b.C = null;
                CheckableImageButton endIconView = b.u;
                endIconView.setOnLongClickListener(null);
                t1_2.s0(endIconView, null);

                break;
            default:
                break;
        }

    }
}
