/*
 * Wraps one private SharedPreferences file, fetched through ContextHolder on every call. When a
 * key is absent, the getters return the given default, or 0 or "". Every write uses apply, which
 * updates memory at once and saves to disk in the background. Objects are stored as strings
 * through SerializeUtils, so putObject and getObject share their keys with putString and
 * getString.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * 本地缓存（SharedPreferences）。对象与列表（须可序列化）以 Java 序列化后的 Base64 文本存在同一文件里。
 */
public final class CacheUtils {
    private static final String NAME = "app_cache";

    private CacheUtils() {
    }

    private static SharedPreferences sp() {
        return ContextHolder.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** 保存可序列化的对象或 List；value 为 null 时删除该键 */
    public static void putObject(Object value, String key) {
        if (value == null) {
            remove(key);
            return;
        }
        // The serialized text replaces any earlier value stored under the key, whatever its type.
        putString(key, SerializeUtils.serialize(value));
    }

    /** 读取 putObject 存的对象，没有或读不出时为 null */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key) {
        // A missing key passes null to deserialize.
        return (T) SerializeUtils.deserialize(sp().getString(key, null));
    }

    /** 读取 putObject 存的 List，没有或存的不是 List 时为 null */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        Object value = getObject(key);
        // A non-List object, or null, gives null rather than a ClassCastException.
        return value instanceof List ? (List<T>) value : null;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
