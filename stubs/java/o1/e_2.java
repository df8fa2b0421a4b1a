// Stand-in under the decompile's alias name for androidx.lifecycle.viewmodel.CreationExtras: it
// carries the owner's real extras to the factory and provider stand-ins.
package o1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    public final CreationExtras extras;

    public e_2(CreationExtras extras) {
        this.extras = extras;
    }
}
