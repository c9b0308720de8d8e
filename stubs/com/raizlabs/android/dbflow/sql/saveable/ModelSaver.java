// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): writes one model through its adapter's
// SQL strings and bind methods.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.function.Consumer;

public class ModelSaver<T> {
    private ModelAdapter<T> modelAdapter;

    public void setModelAdapter(ModelAdapter<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return modelAdapter;
    }

    /** Updates the row when the model exists and the update hits a row, otherwise inserts it. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        return (modelAdapter.exists(model, wrapper) && update(model, wrapper)) || insert(model, wrapper) > -1;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return execute(wrapper, modelAdapter.getUpdateStatementQuery(),
                s -> modelAdapter.bindToUpdateStatement(s, model), false) > 0;
    }

    /** Inserts with every column, the key included; returns the row id or -1. */
    public long insert(T model, DatabaseWrapper wrapper) {
        return execute(wrapper, modelAdapter.getCompiledStatementQuery(),
                s -> modelAdapter.bindToStatement(s, model), true);
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return execute(wrapper, modelAdapter.getDeleteStatementQuery(),
                s -> modelAdapter.bindToDeleteStatement(s, model), false) > 0;
    }

    protected long execute(DatabaseWrapper wrapper, String sql, Consumer<DatabaseStatement> binder, boolean insert) {
        try (DatabaseStatement statement = wrapper.compileStatement(sql)) {
            binder.accept(statement);
            return insert ? statement.executeInsert() : statement.executeUpdateDelete();
        }
    }
}
