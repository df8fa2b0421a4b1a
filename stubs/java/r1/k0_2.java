// Stand-in under the decompile's alias name for kotlin.collections' listOf(element) and
// androidx.viewbinding.ViewBindings.findChildViewById and kotlin's compareValues, which R8 merged
// under one name; hands on to them.
package r1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class k0_2 {
    private k0_2() {}

    public static int g(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static View i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }
}
