// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): WHERE/ORDER BY and running the query;
// values are bound as parameters and rows are loaded through the table's ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final Select select;
    private final Class<T> table;
    private final OperatorGroup group = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();

    Where(Select select, Class<T> table, SQLOperator... conditions) {
        this.select = select;
        this.table = table;
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** All matching rows; an empty list when there are none. */
    public List<T> queryList() {
        return load(FlowManager.getDatabaseForTable(table).getWritableDatabase(), "");
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> list = load(FlowManager.getDatabaseForTable(table).getWritableDatabase(), " LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** True when a row matches (for selectCountOf: when the count is above 0). */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper, "")) {
            return cursor.moveToFirst() && (!select.count || cursor.getLong(0) > 0);
        }
    }

    private List<T> load(DatabaseWrapper wrapper, String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(wrapper, limit)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    private FlowCursor query(DatabaseWrapper wrapper, String limit) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder(select.toSql()).append(" FROM ")
                .append(FlowManager.getModelAdapter(table).getTableName());
        if (!group.isEmpty()) {
            sql.append(" WHERE ");
            group.appendTo(sql, args);
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orders));
        }
        // Condition values go to SQLite as bound parameters here, whereas DBFlow writes them into
        // the SQL text as escaped literals.
        return wrapper.rawQuery(sql.append(limit).toString(), args.toArray());
    }
}
