// Moved out of the build from src/main/java/d7/a_2.java (onFocusChange, cases 0 and 1), unchanged.
// These roles are Material's ClearTextEndIconDelegate focus listener (d_2: s()/t() = animateIcon/
// shouldBeVisible) and DropdownMenuEndIconDelegate focus listener (m_2: editTextHasFocus,
// updateDropdownPopupDirty, setEndIconChecked): package-private members of
// com.google.android.material.textfield that no public API offers. The app branch (default) stays.
            case 0:
                ((d_2) b).s(
                        ((d_2) b).t());
                break;
            case 1:
                m_2 delegate = (m_2) b;
                delegate.l = hasFocus;
                delegate.p();
                // Losing focus also forces s(false) and resets m.
                if (!hasFocus) {
                    delegate.s(false);
                    delegate.m = false;
                }
                break;
