// Moved out of the build, unchanged: branches of src/main/java/app/data/query/ClickDispatcher.kt.
// - 2, 3 and 4 are Material text-field end-icon click listeners (clear text, dropdown, password
//   toggle) on d7 copies of Material-internal delegates: library code that reaches only
//   library-internal classes.
package app.data.query

import android.text.method.PasswordTransformationMethod

class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val delegate = target as d7.d_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    delegate.p()
                }
            }
            3 -> (target as d7.m_2).t()
            4 -> {
                val delegate = target as d7.x_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards. This keeps the cursor in place when toggling.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    // Toggle between hidden and visible password text
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and then no restore is
                    // attempted.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.p()
                }
            }
        }
    }
}
