// Replacement for the IR code library (not served): codes keys (NEC, SAMSUNG, SONY) and whole
// air-conditioner states (MIDEA, GREE) into Infrared frames: data[0] names the protocol, the rest
// are the code bytes that IrDnaSdkHelper.getIrCode expands. Air-conditioner states are kept per
// remote id as Gson JSON in the SharedPreferences "tiqiaa_air_states".
package com.tiqiaa.ircode.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.IInfraredFetcher;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.AirComfort;
import com.tiqiaa.remote.entity.AirLight;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirMute;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirPowerSaving;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirSuper;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

public class InfraredFetcher implements IInfraredFetcher {
    private static final Gson GSON = new Gson();
    /** Midea temperature codes for 17..30 ℃. */
    private static final int[] MIDEA_TEMP = {0, 1, 3, 2, 6, 7, 5, 4, 12, 13, 9, 8, 10, 11};
    private final Context context;

    public InfraredFetcher(Context context) {
        this.context = context;
    }

    @Override
    public List<Infrared> fetchInfrareds(Remote remote, Key key) {
        if (key == null) return null;
        if (!isAir(key)) return frames(key, code(key));
        AirRemoteState state = getAirRemoteState(remote);
        state.press(RemoteUtils.getKeyName(key));
        return air(key, state);
    }

    @Override
    public List<Infrared> fetchTestInfrareds(Remote remote, Key key) {
        if (key == null || !isAir(key)) return fetchInfrareds(remote, key);
        AirRemoteState test = new AirRemoteState(remote.getId());
        test.setPower(AirPower.POWER_ON);
        return frames(key, airCode(key, test));
    }

    @Override
    public AirRemoteState getAirRemoteState(Remote remote) {
        String json = prefs().getString(remote.getId(), null);
        return json == null ? new AirRemoteState(remote.getId()) : GSON.fromJson(json, AirRemoteState.class);
    }

    @Override
    public List<Infrared> fetchAirInfrareds(Remote remote, AirRemoteState state, AirPower power, AirMode mode,
                                            AirWindAmount wind, AirTemp temp) {
        state.setPower(power);
        state.setMode(mode);
        state.setWind_amount(wind);
        state.setTemp(temp);
        for (Key k : remote.getKeys()) if (isAir(k)) return air(k, state);
        return new ArrayList<>();
    }

    @Override
    public List<Infrared> fetchAirTimeInfrareds(Key key, int minutes, AirRemoteState state) {
        if (key == null) return null;
        if (!isAir(key)) return frames(key, code(key));
        state.setTimer(minutes);
        return air(key, state);
    }

    private static boolean isAir(Key k) {
        return k != null && ("MIDEA".equals(k.getProtocol()) || "GREE".equals(k.getProtocol()));
    }

    private SharedPreferences prefs() {
        return context.getApplicationContext().getSharedPreferences("tiqiaa_air_states", Context.MODE_PRIVATE);
    }

    /** Stores the state and codes it whole. */
    private List<Infrared> air(Key key, AirRemoteState state) {
        if (state.getRemote_id() != null) prefs().edit().putString(state.getRemote_id(), GSON.toJson(state)).apply();
        return frames(key, airCode(key, state));
    }

    private static List<Infrared> frames(Key key, byte[] data) {
        List<Infrared> list = new ArrayList<>();
        if (data != null) list.add(new Infrared(IrDnaSdkHelper.carrier(data), data, key.getType(), 0));
        return list;
    }

    /** One key code: NEC / SAMSUNG address+command with complements, SONY 7-bit command + 5-bit address. */
    private static byte[] code(Key k) {
        int a = k.getAddr(), c = k.getCmd();
        switch (k.getProtocol()) {
            case "NEC":   // 16-bit addresses are sent low byte first, 8-bit ones with their complement
                return bytes(IrDnaSdkHelper.NEC, a & 0xFF, a > 0xFF ? a >> 8 : ~a, c, ~c);
            case "SAMSUNG":
                return bytes(IrDnaSdkHelper.SAMSUNG, a, a, c, ~c);
            case "SONY":
                return bytes(IrDnaSdkHelper.SONY, c & 0x7F, a & 0x1F);
            default:
                return null;
        }
    }

    /** The whole air-conditioner state in one frame of the key's protocol; addr is the device code. */
    private static byte[] airCode(Key k, AirRemoteState s) {
        boolean on = s.getPower() == AirPower.POWER_ON;
        int wind = s.getWind_amount() == null ? 0 : s.getWind_amount().ordinal();
        int temp = s.getTemp() == null ? 26 : s.getTemp().value();
        AirMode mode = s.getMode() == null ? AirMode.COOL : s.getMode();
        int flags = bit(s.getSuper_mode() == AirSuper.SUPER_ON, 0)
                | bit(s.getComfort() == AirComfort.COMFORT_ON, 1)
                | bit(s.getPower_saving() == AirPowerSaving.POWER_SAVING_ON, 2)
                | bit(s.getLight() == AirLight.LIGHT_ON, 3)
                | bit(s.getMute() == AirMute.MUTE_ON, 4)
                | bit(s.isAnion(), 5) | bit(s.isDry(), 6) | bit(s.isAir_change(), 7);
        int timer = Math.min(s.getTimer(), 24 * 60);
        if (k.getProtocol().equals("MIDEA")) {
            // addr ~addr, fan|on ~, temp|mode ~, flags ~, sleep|swing ~, half hours of timer ~
            int b1 = on ? new int[]{5, 4, 2, 1}[wind] << 5 | 0x1F : 0x7B;
            int m = new int[]{2, 0, 3, 1, 1}[mode.ordinal()];
            int t = mode == AirMode.WIND ? 14 : MIDEA_TEMP[Math.max(0, temp - 17)];
            int b2 = on ? t << 4 | m << 2 : 0xE0;
            int b3 = bit(s.isSleep(), 0) | bit(s.isSwing_v(), 1) | bit(s.isSwing_h(), 2);
            int b4 = timer / 30;
            int a = k.getAddr();
            return bytes(IrDnaSdkHelper.MIDEA, a, ~a, b1, ~b1, b2, ~b2, flags, ~flags, b3, ~b3, b4, ~b4);
        }
        // GREE: mode|power|fan|swing|sleep, temp|timer, hours|super|light|anion|dry, device code,
        // swing positions, saving|air change, comfort|mute, checksum in the high nibble
        int b0 = new int[]{0, 1, 4, 2, 3}[mode.ordinal()] | bit(on, 3) | wind << 4
                | bit(s.isSwing_v() || s.isSwing_h(), 6) | bit(s.isSleep(), 7);
        int b1 = (temp - 16) | bit(timer % 60 >= 30, 4) | (timer / 600 & 3) << 5 | bit(timer > 0, 7);
        int b2 = (timer / 60 % 10) | (flags & 1) << 4 | (flags >> 3 & 1) << 5 | (flags >> 5 & 1) << 6 | (flags >> 6 & 1) << 7;
        int b3 = k.getAddr();
        int b4 = bit(s.isSwing_v(), 0) | bit(s.isSwing_h(), 4);
        int b5 = 0x20 | bit((flags & 4) != 0, 2) | bit(s.isAir_change(), 1);
        int b6 = (flags >> 1 & 1) | (flags >> 4 & 1) << 1;
        int sum = ((b0 & 15) + (b1 & 15) + (b2 & 15) + (b3 & 15) + (b4 >> 4) + (b5 >> 4) + (b6 >> 4) + 10) & 15;
        return bytes(IrDnaSdkHelper.GREE, b0, b1, b2, b3, b4, b5, b6, sum << 4);
    }

    private static int bit(boolean b, int n) {
        return b ? 1 << n : 0;
    }

    private static byte[] bytes(int protocol, int... v) {
        byte[] d = new byte[v.length + 1];
        d[0] = (byte) protocol;
        for (int i = 0; i < v.length; i++) d[i + 1] = (byte) v[i];
        return d;
    }
}
