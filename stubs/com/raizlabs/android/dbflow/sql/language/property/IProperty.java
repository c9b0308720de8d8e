// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): a column usable in queries.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name, e.g. `lastSeen`. */
    String getQuery();
}
