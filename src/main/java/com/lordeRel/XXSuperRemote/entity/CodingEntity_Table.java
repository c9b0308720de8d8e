/*
 * Maps the CodingEntity model onto the SQLite table `CodingEntity` for DBFlow's ModelAdapter. The
 * static Property objects name the columns for building queries. The bind methods copy model
 * getters into statements or ContentValues in a fixed column order, and loadFromCursor copies a
 * row back through the setters. Inserts leave id out so SQLite assigns it, and updateAutoIncrement
 * stores the generated key on the model. The column order in each SQL string must match the bind
 * indices used for it.
 */
package com.lordeRel.XXSuperRemote.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * 电器码库JavaBean表对应类
 */
public final class CodingEntity_Table extends ModelAdapter<CodingEntity> {
  /**
   * Primary key
   */
  public static final Property<Long> id = new Property<Long>(CodingEntity.class, "id");

  public static final Property<String> device_name = new Property<String>(CodingEntity.class, "device_name");

  public static final Property<String> device_coding = new Property<String>(CodingEntity.class, "device_coding");

  public static final Property<String> waretype = new Property<String>(CodingEntity.class, "waretype");

  public static final Property<Integer> type = new Property<Integer>(CodingEntity.class, "type");

  /**
   * Kept in the same order as the table's columns and returned as-is by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,device_name,device_coding,waretype,type};

  public CodingEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CodingEntity> getModelClass() {
    return CodingEntity.class;
  }

  @Override
  public final CodingEntity newInstance() {
    return new CodingEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the first case;
    // any name outside these five columns throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`":
        return id;
      case "`device_name`":
        return device_name;
      case "`device_coding`":
        return device_coding;
      case "`waretype`":
        return waretype;
      case "`type`":
        return type;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CodingEntity model, Number id) {
    // The generated key arrives as a Number from the insert, and longValue converts it to the long
    // the model keeps.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CodingEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CodingEntity> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CodingEntity>();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CodingEntity model) {
    values.put("`device_name`", model.getDevice_name());
    values.put("`device_coding`", model.getDevice_coding());
    values.put("`waretype`", model.getWaretype());
    // getType returns an int, which is boxed as a Long to fill the INTEGER column.
    values.put("`type`", Long.valueOf(model.getType()));
  }

  @Override
  public final void bindToContentValues(ContentValues values, CodingEntity model) {
    // Only this variant writes id; bindToInsertValues leaves it out so an insert lets SQLite
    // choose the key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CodingEntity model,
      int start) {
    // Positions are 1-based SQLite parameter indices shifted by start: with start 0 they fill the
    // four placeholders of getInsertStatementQuery.
    statement.bindStringOrNull(1 + start, model.getDevice_name());
    statement.bindStringOrNull(2 + start, model.getDevice_coding());
    statement.bindStringOrNull(3 + start, model.getWaretype());
    statement.bindLong(4 + start, model.getType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CodingEntity model) {
    // Binding id at position 1 and passing start 1 puts the other four fields at positions 2 to 5,
    // matching the five placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CodingEntity model) {
    // Positions 1 to 5 fill the SET list and position 6 fills the WHERE clause; binding the same
    // id both times leaves the key unchanged.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getDevice_name());
    statement.bindStringOrNull(3, model.getDevice_coding());
    statement.bindStringOrNull(4, model.getWaretype());
    statement.bindLong(5, model.getType());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CodingEntity model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CodingEntity model) {
    // The OrDefault reads fall back to a default value instead of failing when a column is absent
    // from the cursor or holds null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setDevice_name(cursor.getStringOrDefault("device_name"));
    model.setDevice_coding(cursor.getStringOrDefault("device_coding"));
    model.setWaretype(cursor.getStringOrDefault("waretype"));
    model.setType(cursor.getIntOrDefault("type"));
  }

  @Override
  public final boolean exists(CodingEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without running the count query, so a model that
    // was never inserted counts as absent.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CodingEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CodingEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids that are never reused; the other columns are
    // nullable and unconstrained.
    return "CREATE TABLE IF NOT EXISTS `CodingEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_name` TEXT, `device_coding` TEXT, `waretype` TEXT, `type` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CodingEntity`(`device_name`,`device_coding`,`waretype`,`type`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CodingEntity`(`id`,`device_name`,`device_coding`,`waretype`,`type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CodingEntity` SET `id`=?,`device_name`=?,`device_coding`=?,`waretype`=?,`type`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CodingEntity` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CodingEntity`";
  }
}
