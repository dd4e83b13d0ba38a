/*
 * Represents yes and no as the strings "1" and "0", not booleans.
 */
package com.albeza.albeza_v2.constants;

/**
 * 布尔型标记常量
 */
public class BooleanFlag {
    // 是
    public static final String ONE = "1";

    // 否
    public static final String ZERO = "0";

    public @interface FlagType {}
}
