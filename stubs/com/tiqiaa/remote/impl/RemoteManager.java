// Replacement for the IR code library (not served): keeps rooms and saved remotes as Gson JSON in
// the SharedPreferences "tiqiaa_remotes" of the running application, so they survive a restart.
// The callers construct it without a Context; it uses the current Application
// (ActivityThread.currentApplication()).
package com.tiqiaa.remote.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tiqiaa.remote.IRemoteManager;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.entity.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps rooms and saved remotes as one Gson JSON document under the key "data". Every call reloads
 * that document and every change rewrites it with commit(), so each returned list or Remote is a
 * freshly parsed copy, and editing it stores nothing.
 */
public class RemoteManager implements IRemoteManager {
    private static final Gson GSON = new Gson();

    /** What is stored: the rooms and the saved remotes, each with the number of its room (0 = none). */
    private static class Data {
        List<Room> rooms = new ArrayList<>();
        List<Saved> remotes = new ArrayList<>();
    }

    private static class Saved {
        int room;
        Remote remote;
    }

    @Override
    public List<Room> getAllRooms() {
        return load().rooms;
    }

    @Override
    public boolean addRoom(Room room) {
        Data d = load();
        if (room == null || room(d, room.getNo()) != null) return false;
        d.rooms.add(room);
        return save(d);
    }

    @Override
    public Remote getRemoteByID(String id) {
        Saved s = saved(load(), id);
        return s == null ? null : s.remote;
    }

    @Override
    public boolean addRemoteToRoom(Remote remote, Room room) {
        if (remote == null || remote.getId() == null || room == null) return false;
        Data d = load();
        if (room(d, room.getNo()) == null) d.rooms.add(room);
        d.remotes.remove(saved(d, remote.getId()));
        Saved s = new Saved();
        s.room = room.getNo();
        s.remote = remote;
        d.remotes.add(s);
        return save(d);
    }

    @Override
    public List<Remote> getRemoteFromRoom(Room room) {
        List<Remote> result = new ArrayList<>();
        if (room == null) return result;
        for (Saved s : load().remotes) if (s.room == room.getNo()) result.add(s.remote);
        return result;
    }

    @Override
    public boolean deleteRemoteFromRoom(Remote remote, Room room) {
        if (remote == null || room == null) return false;
        Data d = load();
        Saved s = saved(d, remote.getId());
        if (s == null || s.room != room.getNo()) return false;
        s.room = 0;
        return save(d);
    }

    @Override
    public boolean deleteRemote(String id) {
        Data d = load();
        return d.remotes.remove(saved(d, id)) && save(d);
    }

    @Override
    public boolean deleteRemote(Remote remote) {
        return remote != null && deleteRemote(remote.getId());
    }

    private static Room room(Data d, int no) {
        for (Room r : d.rooms) if (r.getNo() == no) return r;
        return null;
    }

    private static Saved saved(Data d, String id) {
        for (Saved s : d.remotes) if (s.remote != null && s.remote.getId().equals(id)) return s;
        return null;
    }

    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("tiqiaa_remotes", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    private static Data load() {
        Data d = GSON.fromJson(prefs().getString("data", "{}"), Data.class);
        return d == null ? new Data() : d;
    }

    private static boolean save(Data d) {
        return prefs().edit().putString("data", GSON.toJson(d)).commit();
    }
}
