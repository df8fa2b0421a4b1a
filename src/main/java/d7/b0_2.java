package d7;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import m.a1_2;

/**
 * Accessibility delegate for a TextInputLayout. d fills the host's node info from the layout's
 * text, hint, placeholder, error and counter state, and e forwards events. Both end by passing the
 * node info or the event to the object returned by d.q.a(), after every field here has been set.
 */
public final class b0_2 extends p0.b_2 {
    public final TextInputLayout d;

    public b0_2(TextInputLayout layout) {
        this.d = layout;
    }

    @Override
    public final void d(View host, q0.f_2 info) {
        final AccessibilityNodeInfo accessibilityInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, accessibilityInfo);
        final EditText editText = d.getEditText();
        final CharSequence text = (editText != null) ? editText.getText() : null;
        final CharSequence hint = d.getHint();
        final CharSequence error = d.getError();
        final CharSequence placeholderText = d.getPlaceholderText();
        final int counterMaxLength = d.getCounterMaxLength();
        final CharSequence counterOverflowDescription = d.getCounterOverflowDescription();

        // isHintExpanded is true whenever the text is empty or there is no edit text, since
        // isEmpty treats null as empty.
        final boolean isHintExpanded = TextUtils.isEmpty(text);
        final boolean showingHint = !TextUtils.isEmpty(hint);
        final boolean isHintEnabled = d.J0;
        final boolean isErrorShowing = !TextUtils.isEmpty(error);
        final boolean shouldSetDescription = isErrorShowing || !TextUtils.isEmpty(counterOverflowDescription);
        final String hintText = !showingHint ? "" : hint.toString();

        y_2 indicatorArea = d.p;
        // When indicatorArea.p is visible, the node is a label for it and is traversed after it;
        // otherwise traversal follows indicatorArea.r.
        if (indicatorArea.p.getVisibility() == View.VISIBLE) {
            accessibilityInfo.setLabelFor(indicatorArea.p);
            accessibilityInfo.setTraversalAfter(indicatorArea.p);
        } else {
            accessibilityInfo.setTraversalAfter(indicatorArea.r);
        }

        // Text comes first from the typed text, then the hint, then the placeholder. With empty
        // text, hint "Name", J0 false and placeholder "Jane", the node text becomes "Name, Jane".
        if (!isHintExpanded) {
            accessibilityInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityInfo.setText(hintText);
            if (!isHintEnabled && placeholderText != null) {
                // Updates the AccessibilityNodeInfo text to includes both the hint and the
                // placeholder text when the hint is disabled.
                accessibilityInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint goes through info.h and the text set above stays. Below that,
            // the hint is folded into the text and replaces any hint-plus-placeholder text: text
            // "42" with hint "Qty" gives "42, Qty".
            if (Build.VERSION.SDK_INT >= 26) {
                info.h(hintText);
            } else {
                final String old = (!isHintExpanded) ? text + ", " + hintText : hintText;
                accessibilityInfo.setText(old);
            }
            final boolean showingHintText = isHintExpanded;
            info.l(showingHintText);
        }

        // Set AccessibilityNodeInfo's max text length and error
        accessibilityInfo.setMaxTextLength((text != null && text.length() == counterMaxLength)
                ? counterMaxLength
                : -1);
        // The max length above is reported only when the text length equals counterMaxLength
        // exactly: 10 of 10 gives 10, 9 of 10 gives -1. The error prefers the error text over the
        // counter overflow description.
        if (shouldSetDescription) {
            accessibilityInfo.setError(isErrorShowing ? error : counterOverflowDescription);
        }
        a1_2 counterView = d.y.y;
        // This setLabelFor runs after the earlier one, so the counter view, when present, takes
        // its place.
        if (counterView != null) {
            accessibilityInfo.setLabelFor(counterView);
        }
        d.q.a().m(info);
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        // The superclass handles the event before the object from d.q.a() receives it.
        super.e(host, event);
        d.q.a()
                .n(event);
    }
}
