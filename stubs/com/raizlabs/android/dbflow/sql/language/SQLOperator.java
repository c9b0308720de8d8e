// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): a WHERE condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends the condition with "?" placeholders and adds its values, in order, to args. */
    void appendTo(StringBuilder sql, List<Object> args);
}
