/*
 * Holds the database name and schema version as static constants.
 */
package com.lordeRel.XXSuperRemote.db;

public class AppDatabase {
    public static final String NAME = "dog_database";

    public static final int VERSION = 1;
}
