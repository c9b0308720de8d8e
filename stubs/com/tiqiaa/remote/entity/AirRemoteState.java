// Replacement for the IR code library (not served): the state of one air conditioner, kept per
// remote by InfraredFetcher and sent whole in every frame.
package com.tiqiaa.remote.entity;

public class AirRemoteState {
    private String remote_id;
    private AirPower power = AirPower.POWER_OFF;
    private AirMode mode = AirMode.COOL;
    private AirTemp temp = AirTemp.T26;
    private AirWindAmount wind_amount = AirWindAmount.AUTO;
    private AirSuper super_mode = AirSuper.SUPER_OFF;
    private AirComfort comfort = AirComfort.COMFORT_OFF;
    private AirPowerSaving power_saving = AirPowerSaving.POWER_SAVING_OFF;
    private AirLight light = AirLight.LIGHT_OFF;
    private AirMute mute = AirMute.MUTE_OFF;
    private boolean swing_h, swing_v, anion, sleep, dry, air_change;
    private int timer; // minutes, 0 = no timer

    public AirRemoteState() {}

    public AirRemoteState(String remote_id) { this.remote_id = remote_id; }

    public String getRemote_id() { return remote_id; }
    public AirPower getPower() { return power; }
    public void setPower(AirPower power) { this.power = power; }
    public AirMode getMode() { return mode; }
    public void setMode(AirMode mode) { this.mode = mode; }
    public AirTemp getTemp() { return temp; }
    public void setTemp(AirTemp temp) { this.temp = temp; }
    public AirWindAmount getWind_amount() { return wind_amount; }
    public void setWind_amount(AirWindAmount wind_amount) { this.wind_amount = wind_amount; }
    public AirSuper getSuper_mode() { return super_mode; }
    public AirComfort getComfort() { return comfort; }
    public AirPowerSaving getPower_saving() { return power_saving; }
    public AirLight getLight() { return light; }
    public AirMute getMute() { return mute; }
    public boolean isSwing_h() { return swing_h; }
    public boolean isSwing_v() { return swing_v; }
    public boolean isAnion() { return anion; }
    public boolean isSleep() { return sleep; }
    public boolean isDry() { return dry; }
    public boolean isAir_change() { return air_change; }
    public int getTimer() { return timer; }
    public void setTimer(int minutes) { this.timer = Math.max(0, minutes); }

    /** Applies the key named keyName (RemoteUtils.getKeyName) to this state. */
    public void press(String keyName) {
        if (keyName == null) return;
        switch (keyName) {
            case "电源": power = power == AirPower.POWER_ON ? AirPower.POWER_OFF : AirPower.POWER_ON; break;
            case "温度加": temp = AirTemp.getAirTemp(temp.value() + 1); break;
            case "温度减": temp = AirTemp.getAirTemp(temp.value() - 1); break;
            case "水平风向": swing_h = !swing_h; break;
            case "垂直风向": swing_v = !swing_v; break;
            case "一键冷": power = AirPower.POWER_ON; mode = AirMode.COOL; break;
            case "一键热": power = AirPower.POWER_ON; mode = AirMode.HOT; break;
            case "送风": mode = AirMode.WIND; break;
            case "风量": wind_amount = AirWindAmount.values()[(wind_amount.ordinal() + 1) % AirWindAmount.values().length]; break;
            case "超强": super_mode = super_mode == AirSuper.SUPER_ON ? AirSuper.SUPER_OFF : AirSuper.SUPER_ON; break;
            case "舒适": comfort = comfort == AirComfort.COMFORT_ON ? AirComfort.COMFORT_OFF : AirComfort.COMFORT_ON; break;
            case "节能": power_saving = power_saving == AirPowerSaving.POWER_SAVING_ON
                    ? AirPowerSaving.POWER_SAVING_OFF : AirPowerSaving.POWER_SAVING_ON; break;
            case "灯光": light = light == AirLight.LIGHT_ON ? AirLight.LIGHT_OFF : AirLight.LIGHT_ON; break;
            case "静音": mute = mute == AirMute.MUTE_ON ? AirMute.MUTE_OFF : AirMute.MUTE_ON; break;
            case "负离子": anion = !anion; break;
            case "睡眠": sleep = !sleep; break;
            case "干燥": dry = !dry; break;
            case "换气": air_change = !air_change; break;
            case "定时": timer = timer > 0 ? 0 : 60; break;
            default: break;
        }
    }
}
