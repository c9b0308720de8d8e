// Replacement for the IR code library (not served): display light of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirLight { LIGHT_OFF, LIGHT_ON }
