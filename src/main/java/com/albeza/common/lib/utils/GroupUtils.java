/*
 * Groups rows into a LinkedHashMap of lists by the extractor's key. Groups keep the order in which
 * their key first appears, and rows keep input order within each group.
 */
package com.albeza.common.lib.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表分组：按 key 第一次出现的顺序保存各组
 */
public final class GroupUtils {
    private GroupUtils() {
    }

    /** 取一行的分组 key */
    public interface KeyExtractor<K, T> {
        K getKey(T row);
    }

    public static <K, T> Map<K, List<T>> groupBy(List<T> list, KeyExtractor<K, T> extractor) {
        Map<K, List<T>> groups = new LinkedHashMap<>();
        if (list == null) {
            return groups;
        }
        for (T row : list) {
            K key = extractor.getKey(row);
            // LinkedHashMap accepts a null key, so rows whose key is null are collected into one
            // group. A null list gives an empty map.
            List<T> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(row);
        }
        return groups;
    }
}
