// Replacement for the IR code library (not served): comfort switch of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirComfort { COMFORT_OFF, COMFORT_ON }
