// Stand-in under the decompile's alias name for androidx.room.util.TableInfo; builds the real table
// info from the stand-ins of its parts and compares and prints as it does.
package j2;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class j_2 {
    public final TableInfo info;

    public j_2(TableInfo info) {
        this.info = info;
    }

    public j_2(String name, Map<String, g_2> columns, Set<h_2> foreignKeys, Set<i> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, g_2> entry : columns.entrySet()) realColumns.put(entry.getKey(), entry.getValue().column);
        Set<TableInfo.ForeignKey> realForeignKeys = new LinkedHashSet<>();
        for (h_2 foreignKey : foreignKeys) realForeignKeys.add(foreignKey.foreignKey);
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (i index : indices) realIndices.add(index.index);
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && info.equals(((j_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
