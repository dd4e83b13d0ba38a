/*
 * Defines short string codes for the pending and processed order states, plus one further code.
 */
package com.albeza.albeza_v2.constants;

/**
 * 订单状态常量
 */
public class OrderStatus {
    // 待处理
    public static final String PENDING = "DCL";

    // 已处理
    public static final String PROCESSED = "YCL";

    public static final String QB = "QB";


    public @interface StatusType {}
}
