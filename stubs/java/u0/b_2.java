// Stand-in under the decompile's alias name for androidx.customview.view.AbsSavedState; hands on to it.
package u0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    protected b_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    protected b_2(Parcelable superState) {
        super(superState);
    }
}
