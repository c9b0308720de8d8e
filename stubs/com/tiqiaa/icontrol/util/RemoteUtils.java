// Replacement for the IR code library (not served): names of keys and remotes.
package com.tiqiaa.icontrol.util;

import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

public class RemoteUtils {
    /** Key names by key type (type = index + 1); the screens look keys up by these names. */
    private static final String[] KEY_NAMES = {
            "电源", "静音", "菜单键", "返回", "退出", "信源键", "首页", "确定",
            "音量+", "音量-", "频道+", "频道-", "上翻", "下翻", "左翻", "右翻", "连续+", "连续-",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "风速", "摇头", "定时", "睡眠", "FLASH", "FADE",
            "温度加", "温度减", "水平风向", "垂直风向", "一键冷", "一键热", "超强", "送风", "风量",
            "舒适", "节能", "负离子", "干燥", "灯光", "换气"};

    /** The name of the key's type, or null for an unknown type. */
    public static String getKeyName(Key key) {
        int t = key.getType();
        return t >= 1 && t <= KEY_NAMES.length ? KEY_NAMES[t - 1] : null;
    }

    /** The key type for a key name, 0 if unknown. */
    public static int getKeyType(String name) {
        for (int i = 0; i < KEY_NAMES.length; i++) if (KEY_NAMES[i].equals(name)) return i + 1;
        return 0;
    }

    /** For example "格力空调 YB0F2". */
    public static String getRemoteName(Remote remote) {
        String type;
        switch (remote.getType()) {
            case 1: type = "电视"; break;
            case 2: type = "空调"; break;
            case 3: type = "风扇"; break;
            case 4: type = "投影仪"; break;
            case 8: type = "灯"; break;
            case 11: type = "盒子"; break;
            default: type = "";
        }
        String brand = remote.getBrand_cn() == null ? "" : remote.getBrand_cn();
        return brand + type + (remote.getModel() == null ? "" : " " + remote.getModel());
    }

    /** An air conditioner whose keys send the whole state in one frame (MIDEA or GREE codes). */
    public static boolean isMultiAirRemote(Remote remote) {
        if (remote == null || remote.getType() != 2 || remote.getKeys() == null) return false;
        for (Key k : remote.getKeys()) {
            if (k != null && ("MIDEA".equals(k.getProtocol()) || "GREE".equals(k.getProtocol()))) return true;
        }
        return false;
    }
}
