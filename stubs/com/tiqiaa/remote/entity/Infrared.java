// Replacement for the IR code library (not served): one IR frame, carrier frequency (Hz) and
// protocol-tagged code bytes that IrDnaSdkHelper.getIrCode expands into pulse durations.
package com.tiqiaa.remote.entity;

public class Infrared {
    private int freq;
    private byte[] data;
    private int ir_mark;   // key type the frame was made for
    private int mark;      // position of the frame in its list

    public Infrared() {}

    public Infrared(int freq, byte[] data, int ir_mark, int mark) {
        this.freq = freq;
        this.data = data;
        this.ir_mark = ir_mark;
        this.mark = mark;
    }

    public int getFreq() { return freq; }
    public byte[] getData() { return data; }
    public int getIr_mark() { return ir_mark; }
    public int getMark() { return mark; }
}
