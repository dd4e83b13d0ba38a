package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** 整个 input 是否匹配 regex（注意参数顺序：先输入，后正则）；input 为 null 时不匹配 */
    public static boolean matches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}
