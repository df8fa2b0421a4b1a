/*
 * Parcelable saved state that carries a CharSequence q and a boolean r on top of the superclass
 * state. writeToParcel writes the superclass data, then q, then r as 1 or 0. The Parcel
 * constructor reads them back in the same order, so the two must change together.
 */
package d7;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Saved state of a TextInputLayout: the error text and a flag.
 */
public final class d0_2 extends u0.b_2 {
    public CharSequence q;
    public boolean r;

    public d0_2(Parcelable superState) {
        super(superState);
    }

    public d0_2(Parcel in, ClassLoader loader) {
        super(in, loader);
        q = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        // Any stored int other than 1 restores r as false.
        r = (in.readInt() == 1);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(q, dest, flags);
        dest.writeInt(r ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " error=" + q + "}";
    }

    public static final Parcelable.Creator<d0_2> CREATOR = new a7.e_2(5);
}
