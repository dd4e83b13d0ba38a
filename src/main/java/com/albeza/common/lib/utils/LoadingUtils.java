package com.albeza.common.lib.utils;

/**
 * 页面流程相关的小工具
 */
public final class LoadingUtils {
    private LoadingUtils() {
    }

    /**
     * 比较两个点分版本号，如 "1.2.10" 与 "1.2.9"：前者大返回 1，相等返回 0，小返回 -1；空版本视为最小
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null || version1.trim().isEmpty() ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null || version2.trim().isEmpty() ? new String[0] : version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return Integer.compare(a.length == 0 ? 0 : 1, b.length == 0 ? 0 : 1);
    }

    private static int parsePart(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
