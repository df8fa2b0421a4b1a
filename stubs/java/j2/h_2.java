// Stand-in under the decompile's alias name for androidx.room.util.TableInfo.ForeignKey; holds the
// real foreign key.
package j2;

import androidx.room.util.TableInfo;

import java.util.List;

public final class h_2 {
    public final TableInfo.ForeignKey foreignKey;

    public h_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
