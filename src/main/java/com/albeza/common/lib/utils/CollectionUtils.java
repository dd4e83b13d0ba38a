package com.albeza.common.lib.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 集合工具
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** 按遍历顺序的第一个值，空 Map 返回 null */
    public static <K, V> V getFirstValue(Map<K, V> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        // The value returned depends on the map's iteration order, for example insertion order for
        // a LinkedHashMap.
        return map.values().iterator().next();
    }

    /** 数字字符串中的最大值，空列表为 0 */
    public static double getMax(List<String> values) {
        double max = 0;
        boolean first = true;
        if (values != null) {
            for (String value : values) {
                double d = toDouble(value);
                // The first flag lets the first parsed value replace the initial 0 even when it is
                // negative, so ["-3", "-1"] gives -1 rather than 0.
                if (first || d > max) {
                    max = d;
                    first = false;
                }
            }
        }
        return max;
    }

    public static double getMax(String[] values) {
        return getMax(values == null ? null : Arrays.asList(values));
    }

    /** 数字字符串求和，空串按 0 计 */
    public static double sum(List<String> values) {
        double sum = 0;
        if (values != null) {
            for (String value : values) {
                sum += toDouble(value);
            }
        }
        return sum;
    }

    private static double toDouble(String value) {
        // The value is trimmed before parsing, so " 2.5 " gives 2.5.
        return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
    }

    /** 全局 Application Context */
    public static Context getContext() {
        return ContextHolder.get();
    }

    /** 新的唯一请求标记 */
    public static String newTag() {
        return UUID.randomUUID().toString();
    }
}
