// Stand-in under the decompile's alias name for the saved-state creators R8 merged into one class
// (the kind picks whose): kind 5 is TextInputLayout.SavedState's, here d7.d0_2.
package a7;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 5:
                return new d7.d0_2(in, loader);
            default:
                throw new IllegalStateException("a7.e_2 kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new d7.d0_2[size];
            default:
                throw new IllegalStateException("a7.e_2 kind " + kind);
        }
    }
}
