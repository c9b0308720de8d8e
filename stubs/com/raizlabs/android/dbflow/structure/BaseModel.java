// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): base of the stored models; save() and
// delete() go through the model's registered ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseModel {
    private transient ModelAdapter modelAdapter; // transient: Gson neither reads nor writes it

    /** Inserts the row, or updates it when it already exists by primary key. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean save(DatabaseWrapper wrapper) {
        return getModelAdapter().save(this, wrapper);
    }

    /** Deletes the row by primary key; false when none was deleted. */
    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    private ModelAdapter getModelAdapter() {
        if (modelAdapter == null) {
            modelAdapter = FlowManager.getModelAdapter(getClass());
        }
        return modelAdapter;
    }
}
