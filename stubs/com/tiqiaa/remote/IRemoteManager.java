// Replacement for the IR code library (not served): rooms and the remotes saved in them.
package com.tiqiaa.remote;

import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.entity.Room;

import java.util.List;

public interface IRemoteManager {
    List<Room> getAllRooms();

    /** False if a room with the same number exists. */
    boolean addRoom(Room room);

    /** The saved remote with this id, or null. */
    Remote getRemoteByID(String id);

    /** Saves the remote (replacing a saved one with its id) and files it under the room. */
    boolean addRemoteToRoom(Remote remote, Room room);

    List<Remote> getRemoteFromRoom(Room room);

    /** Takes the remote out of the room; it stays saved. False if it was not in the room. */
    boolean deleteRemoteFromRoom(Remote remote, Room room);

    /** False if no remote with this id is saved. */
    boolean deleteRemote(String id);

    boolean deleteRemote(Remote remote);
}
