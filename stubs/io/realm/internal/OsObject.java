// Stand-in for Realm Java (io.realm.internal.OsObject): creates rows of an in-memory Table.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    /** The row holding primaryKeyValue in the given column, created when there is none. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        long rowIndex = table.findFirst(primaryKeyColumnIndex, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = table.addEmptyRow();
            table.set(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        }
        return rowIndex;
    }
}
