// Stand-in under the decompile's alias name for androidx.lifecycle.viewmodel.CreationExtras.Empty;
// hands on to it.
package o1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {}

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
