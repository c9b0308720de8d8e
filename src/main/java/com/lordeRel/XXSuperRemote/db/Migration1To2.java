package com.lordeRel.XXSuperRemote.db;

/**
 * Has no members; AppDatabase.VERSION is still 1.
 */
public class Migration1To2 {
}
