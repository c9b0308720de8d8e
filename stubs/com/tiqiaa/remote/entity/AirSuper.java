// Replacement for the IR code library (not served): super (turbo) switch of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirSuper { SUPER_OFF, SUPER_ON }
