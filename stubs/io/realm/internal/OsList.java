// Stand-in for Realm Java (io.realm.internal.OsList): a list cell of a table row, holding the row
// indices of the linked objects (or the values of a value list).
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {

    private final List<Object> items;

    @SuppressWarnings("unchecked")
    public OsList(UncheckedRow row, long columnIndex) {
        Object cell = row.getTable().get(columnIndex, row.getIndex());
        if (cell == null) {
            cell = new ArrayList<>();
            row.getTable().set(columnIndex, row.getIndex(), cell);
        }
        this.items = (List<Object>) cell;
    }

    public long size() {
        return items.size();
    }

    public void addRow(long rowIndex) {
        items.add(rowIndex);
    }

    public void insertRow(long pos, long rowIndex) {
        items.add((int) pos, rowIndex);
    }

    public void setRow(long pos, long rowIndex) {
        items.set((int) pos, rowIndex);
    }

    public long getRow(long pos) {
        return (Long) items.get((int) pos);
    }

    public void addNull() {
        items.add(null);
    }

    public void addString(String value) {
        items.add(value);
    }

    public void removeAll() {
        items.clear();
    }
}
