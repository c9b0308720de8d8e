// Replacement for the IR code library (not served): a room that saved remotes are filed under (known by its number).
package com.tiqiaa.remote.entity;

public class Room {
    private int no;
    private String name;

    public int getNo() { return no; }
    public void setNo(int no) { this.no = no; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
