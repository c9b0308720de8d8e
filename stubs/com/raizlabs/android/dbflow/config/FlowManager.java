// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): holds the context and the registered
// databases. There is no annotation processor, so the app registers each DatabaseDefinition itself:
//   FlowManager.init(context); DatabaseDefinition db = new DatabaseDefinition(AppDatabase.class, NAME, VERSION);
//   db.addModelAdapter(new X_Table(db)); ... FlowManager.registerDatabase(db);
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    private FlowManager() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void init(FlowConfig config) {
        context = config.getContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return context;
    }

    /** Replaces (and closes) an earlier definition of the same database class. */
    public static synchronized void registerDatabase(DatabaseDefinition definition) {
        DatabaseDefinition old = databases.put(definition.getAssociatedDatabaseClassFile(), definition);
        if (old != null && old != definition) {
            old.close();
        }
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered");
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseDefinition definition : databases.values()) {
            if (definition.getModelAdapterForTable(table) != null) {
                return definition;
            }
        }
        throw new IllegalArgumentException("No ModelAdapter registered for " + table.getName());
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
