// Replacement for the IR code library (not served): fan speed of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirWindAmount { AUTO, LEVEL_1, LEVEL_2, LEVEL_3 }
