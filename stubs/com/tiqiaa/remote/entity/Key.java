// Replacement for the IR code library (not served): a key of a remote. protocol and addr say how
// the remote codes; cmd is the key's command (unused by air-conditioner protocols, which send the
// whole state).
package com.tiqiaa.remote.entity;

public class Key {
    private long id;
    private String remote_id;
    private int type;        // see RemoteUtils.getKeyName
    private String protocol; // NEC, SAMSUNG, SONY, MIDEA, GREE
    private int addr;
    private int cmd;

    public Key() {}

    public Key(long id, String remote_id, int type, String protocol, int addr, int cmd) {
        this.id = id;
        this.remote_id = remote_id;
        this.type = type;
        this.protocol = protocol;
        this.addr = addr;
        this.cmd = cmd;
    }

    public long getId() { return id; }
    public String getRemote_id() { return remote_id; }
    public int getType() { return type; }
    public String getProtocol() { return protocol; }
    public int getAddr() { return addr; }
    public int getCmd() { return cmd; }
}
