// Replacement for the IR code library (not served): expands the code bytes of an Infrared
// (data[0] = protocol) into the alternating on/off durations in microseconds that
// ConsumerIrManager.transmit takes.
package com.tiqiaa.irdnasdk;

import java.util.ArrayList;
import java.util.List;

public class IrDnaSdkHelper {
    public static final int NEC = 1, SAMSUNG = 2, SONY = 3, MIDEA = 4, GREE = 5;

    /** Carrier frequency (Hz) of the protocol in data[0]. */
    public static int carrier(byte[] data) {
        return data[0] == SONY ? 40000 : 38000;
    }

    /** The pulse pattern (µs, starting with a mark) for data, or null if data is not a known code. */
    public static int[] getIrCode(int freq, byte[] data) {
        if (data == null || data.length < 2) return null;
        List<Integer> p = new ArrayList<>();
        int n = data.length - 1;
        switch (data[0]) {
            case NEC:
            case SAMSUNG: // header, 32 bits LSB first (pulse distance), stop mark, gap
                if (n != 4) return null;
                add(p, data[0] == NEC ? 9000 : 4500, 4500);
                bits(p, data, 1, 32, false, 560, 1690, 560);
                add(p, 560, 40000);
                break;
            case SONY: // SIRC-12: header, 7 command + 5 address bits LSB first (pulse width), 3 frames of 45 ms
                if (n != 2) return null;
                int v = (data[1] & 0x7F) | (data[2] & 0x1F) << 7;
                for (int r = 0; r < 3; r++) {
                    int used = 3000;
                    add(p, 2400, 600);
                    for (int i = 0; i < 12; i++) {
                        int mark = (v >> i & 1) == 1 ? 1200 : 600;
                        add(p, mark, 600);
                        used += mark + 600;
                    }
                    p.set(p.size() - 1, 45000 - used + 600);
                }
                break;
            case MIDEA: // header, bytes MSB first, stop mark; sent twice
                for (int r = 0; r < 2; r++) {
                    add(p, 4400, 4400);
                    bits(p, data, 1, n * 8, true, 560, 1690, 560);
                    add(p, 560, 5220);
                }
                break;
            case GREE: // header, 4 bytes LSB first, 3 bits 010, long space, 4 bytes, stop mark
                if (n != 8) return null;
                add(p, 9000, 4500);
                bits(p, data, 1, 32, false, 620, 1600, 540);
                bits(p, new byte[]{0, 2}, 1, 3, false, 620, 1600, 540);
                add(p, 620, 19980);
                bits(p, data, 5, 32, false, 620, 1600, 540);
                add(p, 620, 40000);
                break;
            default:
                return null;
        }
        int[] out = new int[p.size()];
        for (int i = 0; i < out.length; i++) out[i] = p.get(i);
        return out;
    }

    private static void add(List<Integer> p, int mark, int space) {
        p.add(mark);
        p.add(space);
    }

    /** count bits from data[from..], each a mark and a space of one or zero µs. */
    private static void bits(List<Integer> p, byte[] data, int from, int count, boolean msbFirst, int mark, int one, int zero) {
        for (int i = 0; i < count; i++) {
            int b = data[from + i / 8] & 0xFF;
            int bit = msbFirst ? b >> (7 - i % 8) & 1 : b >> (i % 8) & 1;
            add(p, mark, bit == 1 ? one : zero);
        }
    }
}
