package com.lordeRel.XXSuperRemote.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * init must run before any other method; until then the prefs, editor and gson fields are null.
 */
public class SharedPrefUtils {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Taken in init and kept current by saveToken; RetrofitClient sends it as the "token" header.
     */
    public static String Token = "";
    private static Gson gson; // 用于 JSON 序列化和反序列化

    // 初始化方法
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE);
        // One shared editor; each apply updates memory at once and writes to disk in the
        // background.
        editor = sharedPreferences.edit();
        // Safe before gson is set, because getToken reads only the prefs.
        Token = getToken();
        gson = new Gson(); // 初始化 Gson 实例
    }

    /**
     * 保存 Token
     */
    public static void saveToken(String Token) {
        SharedPrefUtils.Token = Token;
        editor.putString("auth_token", Token);
        editor.apply();
    }

    /**
     * 获取当前的 Token
     */
    public static String getToken() {
        return sharedPreferences.getString("auth_token", "");
    }

    /**
     * 保存 UID
     */
    public static void saveUid(String UID) {
        editor.putString("auth_UID", UID);
        editor.apply();
    }

    /**
     * 获取当前的 UID
     */
    public static String getUid() {
        return sharedPreferences.getString("auth_UID", "");
    }

    public static void savePrivacy(boolean privacy) {
        editor.putBoolean("key_show_start_privacy", privacy);//保存key为key_show_start_privacy的值为privacy
        editor.apply();

    }

    public static Boolean getPrivacy() {
        return sharedPreferences.getBoolean("key_show_start_privacy", false);
    }

    public static void saveGuide1(String guide1) {
        editor.putString("guide1", guide1);
        editor.apply();
    }

    public static String getGuide1() {
        return sharedPreferences.getString("guide1", "");
    }

    public static void saveGuide(boolean guide) {
        editor.putBoolean("guide", guide);
        editor.apply();
    }

    /**
     * A missing key returns the current time, not 0, so a first read looks like "just now".
     */
    public static Long getGetTime(String guide) {
        return sharedPreferences.getLong(guide, System.currentTimeMillis());
    }

    public static void saveTime(String guide, Long times) {
        editor.putLong(guide, times);
        editor.apply();
    }

    public static boolean getGuide() {
        return sharedPreferences.getBoolean("guide", false);
    }

    public static void saveInfrared(int infrared) {
        editor.putInt("infrared", infrared);
        editor.apply();
    }

    public static int getInfrared() {
        // -1 means no value has been saved yet.
        return sharedPreferences.getInt("infrared", -1);
    }

    public static void saveFanKui(boolean fankui) {
        editor.putBoolean("fankui", fankui);
        editor.apply();
    }

    public static boolean getFanKui() {
        return sharedPreferences.getBoolean("fankui", false);
    }

    public static void saveYinXiao(boolean yinxiao) {
        editor.putBoolean("yinxiao", yinxiao);
        editor.apply();
    }

    public static boolean getYinXiao() {
        return sharedPreferences.getBoolean("yinxiao", false);
    }

    public static void savePhone(String phone) {
        editor.putString("phone", phone);
        editor.apply();
    }

    public static String getPhone() {
        return sharedPreferences.getString("phone", "");
    }

    public static void saveDatabase(boolean database) {
        editor.putBoolean("database", database);
        editor.apply();
    }

    public static boolean getDatabase() {
        return sharedPreferences.getBoolean("database", false);
    }

    /**
     * 保存任意对象到 SP 中
     *
     * @param key 对应的键
     * @param obj 需要保存的对象
     * @param <T> 支持泛型
     */
    public static <T> void saveObject(String key, T obj) {
        String json = gson.toJson(obj); // 将对象转换为 JSON 字符串
        editor.putString(key, json); // 保存 JSON 字符串
        editor.apply();
    }

    /**
     * 从 SP 中获取对象
     *
     * @param key  对应的键
     * @param type 泛型类型
     * @param <T>  支持泛型
     * @return 返回指定类型的对象
     */
    public static <T> T getObject(String key, Type type) {
        // Returns null when the key is absent; type must match what saveObject stored or Gson
        // fails to parse.
        String json = sharedPreferences.getString(key, null); // 获取 JSON 字符串
        if (json != null) {
            return gson.fromJson(json, type); // 将 JSON 字符串转换为对象
        }
        return null;
    }

    /**
     * 保存列表对象到 SP 中
     *
     * @param key  对应的键
     * @param list 需要保存的列表
     * @param <T>  支持泛型
     */
    public static <T> void saveList(String key, List<T> list) {
        String json = gson.toJson(list); // 将列表转换为 JSON 字符串
        editor.putString(key, json); // 保存 JSON 字符串
        editor.apply();
    }

    /**
     * 从 SP 中获取列表对象
     *
     * @param key  对应的键
     * @param type 列表类型（泛型）
     * @param <T>  支持泛型
     * @return 返回指定类型的列表
     */
    public static <T> List<T> getList(String key, Type type) {
        // Null, not an empty list, when nothing is stored under key.
        String json = sharedPreferences.getString(key, null); // 获取 JSON 字符串
        if (json != null) {
            return gson.fromJson(json, type); // 将 JSON 字符串转换为列表
        }
        return null;
    }
}
