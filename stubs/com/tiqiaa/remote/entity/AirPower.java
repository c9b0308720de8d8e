// Replacement for the IR code library (not served): power of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirPower { POWER_ON, POWER_OFF }
