// Replacement for the IR code library (not served): mode of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirMode { AUTO, COOL, HOT, DRY, WIND }
