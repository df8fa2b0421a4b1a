/*
 * ViewModel that holds a j_2 in closeables; onCleared nulls the first r_3 slots of its array q,
 * then sets r_3 to 0 and o to false.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import j1.Sentinel;

import r.j_2;

public class ClosableViewModel extends ViewModel {

    public static final Sentinel sentinel = new Sentinel(1);

    // 此 ViewModel 持有的元素集合。
    public final j_2 closeables = new j_2(0);

    @Override
    public final void onCleared() {
        j_2 closeables = this.closeables;
        // 集合中仍有元素时，首个元素无法转换为期望的类型
        if (closeables.d() > 0) {
            // The throw ends the method, so the clearing loop below runs only when d() is zero or
            // less.
            closeables.e(0).getClass();
            throw new ClassCastException();
        }

        // 清空存储的元素并重置计数
        int size = closeables.r_3;
        Object[] values = closeables.q;
        for (int index = 0; index < size; ++index) {
            values[index] = null;
        }
        closeables.r_3 = 0;
        closeables.o = false;
    }
}
