// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): a cursor read by column name, with
// defaults for absent or NULL columns.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    FlowCursor(Cursor cursor) {
        super(cursor);
    }

    /** The column's index, or -1 when it is absent or NULL in this row. */
    private int index(String column) {
        int i = getColumnIndex(column);
        return i != -1 && !isNull(i) ? i : -1;
    }

    public long getLongOrDefault(String column) {
        return getLongOrDefault(column, 0L);
    }

    public Long getLongOrDefault(String column, Long defValue) {
        int i = index(column);
        return i != -1 ? Long.valueOf(getLong(i)) : defValue;
    }

    public int getIntOrDefault(String column) {
        int i = index(column);
        return i != -1 ? getInt(i) : 0;
    }

    public String getStringOrDefault(String column) {
        int i = index(column);
        return i != -1 ? getString(i) : null;
    }
}
