// Replacement for the IR code library (not served): mute switch of an air conditioner.
package com.tiqiaa.remote.entity;

public enum AirMute { MUTE_OFF, MUTE_ON }
