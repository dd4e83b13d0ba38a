/*
 * Holds one shared Gson with default settings; Gson instances are thread-safe.
 */
package com.albeza.common.lib.net.json.convert;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public final class GsonUtils {
    public static final Gson GSON = new Gson();

    private GsonUtils() {
    }
}
