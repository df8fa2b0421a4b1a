// Stand-in under the decompile's alias name for navigation-fragment's findNavController(fragment)
// and NavController.navigate(id, args, navOptions), and datastore's dataStoreFile(context, fileName);
// hands on to them.
package ra;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.DataStoreFile;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class b_2 {
    public final NavController controller;

    private b_2(NavController controller) {
        this.controller = controller;
    }

    public static java.io.File h(Context context, String fileName) {
        return DataStoreFile.dataStoreFile(context, fileName);
    }

    public static b_2 j(Fragment fragment) {
        return new b_2(NavHostFragment.findNavController(fragment));
    }

    public final void c(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }
}
