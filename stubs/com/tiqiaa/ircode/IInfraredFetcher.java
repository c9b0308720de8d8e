// Replacement for the IR code library (not served): turns keys and air-conditioner states into IR frames.
package com.tiqiaa.ircode;

import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import java.util.List;

public interface IInfraredFetcher {
    /** The frames of a key press; for an air conditioner the key changes its stored state. Null for a null key. */
    List<Infrared> fetchInfrareds(Remote remote, Key key);

    /** The frames for trying a remote out; an air conditioner gets a fixed test state, its stored state is untouched. */
    List<Infrared> fetchTestInfrareds(Remote remote, Key key);

    /** The stored state of this air conditioner (a new default state if none is stored). */
    AirRemoteState getAirRemoteState(Remote remote);

    /** Sets power, mode, wind and temperature in the state, stores it and codes it. */
    List<Infrared> fetchAirInfrareds(Remote remote, AirRemoteState state, AirPower power, AirMode mode,
                                     AirWindAmount wind, AirTemp temp);

    /** Sets the timer (minutes) in the state, stores it and codes it with the key's protocol. Null for a null key. */
    List<Infrared> fetchAirTimeInfrareds(Key key, int minutes, AirRemoteState state);
}
