package com.albeza.common.lib.utils;

import com.albeza.common.lib.net.json.convert.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 与对象互转
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** JSON 数组 → List&lt;T&gt;；json 为 null 或空串时为 null */
    public static <T> List<T> jsonToList(String json, Class<T> type) {
        return GsonUtils.GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
