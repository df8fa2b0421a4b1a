// Stand-in under the decompile's alias name for Room's statement helpers
// (androidx.room.util.SQLiteStatementUtil) and fragment-ktx's createViewModelLazy, which R8 merged
// under one name; hands on to them.
package g3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class f_2 {
    private f_2() {}

    public static int F(Object statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }

    public static ViewModelLazy x(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                  Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
