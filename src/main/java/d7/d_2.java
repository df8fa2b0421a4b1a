/*
 * End icon delegate that fades and scales its icon in while the edit text or view d has focus and
 * the text is non-empty, and fades it out otherwise. q builds the show set l and the hide animator
 * m, which s uses, so q must run before any call to s. Method l stores the edit text that t tests.
 * a drives s from t() only while b.D is null, and o drives it from the checked flag only while b.D
 * is non-null.
 */
package d7;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.data.query.ClickDispatcher;

import com.jalvonex.gatesaflow_bakeryapp.R;

public final class d_2 extends q_2 {
    public final int e;
    public final int f;
    public final TimeInterpolator g;
    public final TimeInterpolator h;

    public final ClickDispatcher j = new ClickDispatcher(2, this);

    public EditText i;
    public final a_2 k = new a_2(0, this);

    public AnimatorSet l;
    public ValueAnimator m;

    public d_2(p_2 endIconHost) {
        super(endIconHost);
        // e and f pass the same theme attribute, with 100 and 150; e times the fades and f the
        // scale-up.
        e =
                ra.b_2.q(endIconHost.getContext(), R.attr.motionDurationShort3, 100);
        f =
                ra.b_2.q(endIconHost.getContext(), R.attr.motionDurationShort3, 150);
        g =
                ra.b_2.r(endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, z5.a_2.a);
        h =
                ra.b_2.r(endIconHost.getContext(), R.attr.motionEasingEmphasizedInterpolator, z5.a_2.d);
    }

    @Override
    public final void a() {
        if (b.D != null) {
            return;
        }
        s(t());
    }

    @Override
    public final int c() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        // e and g return the same focus listener k.
        return k;
    }

    @Override
    public final View.OnClickListener f() {
        return j;
    }

    @Override
    public final View.OnFocusChangeListener g() {
        return k;
    }

    @Override
    public final void l(EditText editText) {
        this.i = editText;
        a.setEndIconVisible(t());
    }

    @Override
    public final void o(boolean isEndIconChecked) {
        if (b.D == null) {
            return;
        }
        s(isEndIconChecked);
    }

    @Override
    public final void q() {
        // To show, a scale from 0.8 to 1 over f with interpolator h runs together with an alpha
        // from 0 to 1 over e. b_2 kind 1 applies the scale to view d and kind 0 the alpha.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(h);
        scaleAnimator.setDuration(f);
        scaleAnimator.addUpdateListener(new b_2(this, 1));

        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(0f, 1f);
        opacityAnimator.setInterpolator(g);
        opacityAnimator.setDuration(e);
        opacityAnimator.addUpdateListener(new b_2(this, 0));

        l = new AnimatorSet();
        l.playTogether(scaleAnimator, opacityAnimator);
        l.addListener(new c_2(this, 0));

        // To hide, a lone alpha from 1 to 0 runs over e, with a separate c_2 listener kind.
        m = ValueAnimator.ofFloat(1f, 0f);
        m.setInterpolator(g);
        m.setDuration(e);
        m.addUpdateListener(new b_2(this, 0));
        m.addListener(new c_2(this, 1));
    }

    @Override
    public final void r() {
        // Nothing is posted before l has supplied an edit text.
        if (i != null) {
            i.post(
                    new a7.g_2(
                            6,
                            this));
        }
    }

    // Animates the icon in or out; jumps to the end when it is already in the requested state.
    public final void s(boolean shouldBeVisible) {
        // isVisible is true when b.c() already equals the requested state. A show request while l
        // is still running does nothing, so repeated focus events do not restart it.
        boolean isVisible = b.c() == shouldBeVisible;
        if (shouldBeVisible && !l.isRunning()) {
            m.cancel();
            l.start();
            if (isVisible) {
                l.end();
            }
        } else if (!shouldBeVisible) {
            l.cancel();
            m.start();
            if (isVisible) {
                m.end();
            }
        }
    }

    /**
     * t is true only when an edit text is set, it or view d has focus, and it holds at least one
     * character. A focused field holding "a" gives true; an empty one gives false.
     */
    public final boolean t() {
        return i != null
                && (i.hasFocus() || d.hasFocus())
                && i.getText().length() > 0;
    }

}
