// Stand-in under the decompile's alias name for androidx.room.util.TableInfo.Index; holds the real
// index.
package j2;

import androidx.room.util.TableInfo;

import java.util.List;

public final class i {
    public final TableInfo.Index index;

    public i(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
