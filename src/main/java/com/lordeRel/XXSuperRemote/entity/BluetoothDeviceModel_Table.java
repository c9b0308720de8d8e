/*
 * Maps BluetoothDeviceModel to the BluetoothDeviceModel SQLite table for DBFlow. It defines one
 * typed Property per column for building queries, and the SQL text for create, insert, update and
 * delete. It also has binders that fill those statements' placeholders from the model, and a
 * cursor reader that fills a model from a row. The binders' positional indexes must line up with
 * the placeholder order in the SQL strings. Any column added or reordered has to change the
 * properties, the SQL strings, every binder and loadFromCursor together. Inserts leave out id so
 * SQLite assigns it, and the generated key is then written back into the model.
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

public final  class BluetoothDeviceModel_Table extends ModelAdapter<BluetoothDeviceModel> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(BluetoothDeviceModel.class, "id");

  public static final Property<String> address = new Property<String>(BluetoothDeviceModel.class, "address");

  public static final Property<String> name = new Property<String>(BluetoothDeviceModel.class, "name");

  public static final Property<Integer> bondState = new Property<Integer>(BluetoothDeviceModel.class, "bondState");

  public static final Property<Integer> type = new Property<Integer>(BluetoothDeviceModel.class, "type");

  public static final Property<String> waretype = new Property<String>(BluetoothDeviceModel.class, "waretype");

  public static final Property<String> uuid = new Property<String>(BluetoothDeviceModel.class, "uuid");

  public static final Property<Long> lastSeen = new Property<Long>(BluetoothDeviceModel.class, "lastSeen");

  /**
   * Lists the columns in the same order as the table definition; returned by
   * getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,address,name,bondState,type,waretype,uuid,lastSeen};

  public BluetoothDeviceModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BluetoothDeviceModel> getModelClass() {
    return BluetoothDeviceModel.class;
  }

  @Override
  public final BluetoothDeviceModel newInstance() {
    return new BluetoothDeviceModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks when needed, so both "address" and "`address`" hit the same
    // case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`address`": {
        return address;
      }
      case "`name`": {
        return name;
      }
      case "`bondState`": {
        return bondState;
      }
      case "`type`": {
        return type;
      }
      case "`waretype`": {
        return waretype;
      }
      case "`uuid`": {
        return uuid;
      }
      case "`lastSeen`": {
        return lastSeen;
      }
      default: {
        // Unknown names fail fast instead of returning a property for another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(BluetoothDeviceModel model, Number id) {
    // Called after an insert with the key SQLite generated, so the in-memory model can later be
    // updated or deleted by id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(BluetoothDeviceModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BluetoothDeviceModel model) {
    // id is left out here so the AUTOINCREMENT column picks the key.
    values.put("`address`", model.getAddress());
    values.put("`name`", model.getName());
    values.put("`bondState`", model.getBondState());
    values.put("`type`", model.getType());
    values.put("`waretype`", model.getWaretype());
    values.put("`uuid`", model.getUuid());
    values.put("`lastSeen`", model.getLastSeen());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BluetoothDeviceModel model) {
    // Unlike the insert values, the full set carries the current id first.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BluetoothDeviceModel model, int start) {
    statement.bindStringOrNull(1 + start, model.getAddress());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindLong(3 + start, model.getBondState());
    statement.bindLong(4 + start, model.getType());
    statement.bindStringOrNull(5 + start, model.getWaretype());
    statement.bindStringOrNull(6 + start, model.getUuid());
    statement.bindLong(7 + start, model.getLastSeen());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BluetoothDeviceModel model) {
    statement.bindLong(1, model.getId());
    // Binds id at 1 and then passes start 1, giving 8 values for the 8 placeholders of
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BluetoothDeviceModel model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getAddress());
    statement.bindStringOrNull(3, model.getName());
    statement.bindLong(4, model.getBondState());
    statement.bindLong(5, model.getType());
    statement.bindStringOrNull(6, model.getWaretype());
    statement.bindStringOrNull(7, model.getUuid());
    statement.bindLong(8, model.getLastSeen());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BluetoothDeviceModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(BluetoothDeviceModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without touching the database, so fresh models
    // always go down the insert path.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BluetoothDeviceModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BluetoothDeviceModel model) {
    // The row is identified by id only; address plays no part in matching.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BluetoothDeviceModel`(`address`,`name`,`bondState`,`type`,`waretype`,`uuid`,`lastSeen`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BluetoothDeviceModel`(`id`,`address`,`name`,`bondState`,`type`,`waretype`,`uuid`,`lastSeen`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BluetoothDeviceModel` SET `id`=?,`address`=?,`name`=?,`bondState`=?,`type`=?,`waretype`=?,`uuid`=?,`lastSeen`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BluetoothDeviceModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`BluetoothDeviceModel`";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; no column besides id carries a
    // constraint, so addresses may repeat.
    return "CREATE TABLE IF NOT EXISTS `BluetoothDeviceModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `name` TEXT, `bondState` INTEGER, `type` INTEGER, `waretype` TEXT, `uuid` TEXT, `lastSeen` INTEGER)";
  }

  @Override
  public final ModelSaver<BluetoothDeviceModel> createSingleModelSaver() {
    // Saves for this table go through DBFlow's auto-increment saver, which writes the generated id
    // back after an insert via updateAutoIncrement.
    return new AutoIncrementModelSaver<BluetoothDeviceModel>();
  }



  @Override
  public final void loadFromCursor(FlowCursor cursor, BluetoothDeviceModel model) {
    // The OrDefault getters fall back to 0 or null when a column is missing or NULL, so partial
    // projections still load without throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setAddress(cursor.getStringOrDefault("address"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setBondState(cursor.getIntOrDefault("bondState"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setWaretype(cursor.getStringOrDefault("waretype"));
    model.setUuid(cursor.getStringOrDefault("uuid"));
    model.setLastSeen(cursor.getLongOrDefault("lastSeen"));
  }
}
