// Replacement for the IR code library (not served): power-saving switch of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirPowerSaving { POWER_SAVING_OFF, POWER_SAVING_ON }
