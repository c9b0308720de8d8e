// Replacement for the IR code library (not served): set temperature of an air conditioner, 16..30 ℃.
package com.tiqiaa.remote.entity;

public enum AirTemp {
    T16, T17, T18, T19, T20, T21, T22, T23, T24, T25, T26, T27, T28, T29, T30;

    /** The temperature for degrees ℃, held to the range 16..30. */
    public static AirTemp getAirTemp(int celsius) {
        return values()[Math.max(0, Math.min(values().length - 1, celsius - 16))];
    }

    /** Degrees ℃. */
    public int value() {
        return 16 + ordinal();
    }
}
