package com.albeza.common.lib.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
