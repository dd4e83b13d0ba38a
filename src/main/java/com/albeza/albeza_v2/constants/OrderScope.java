/*
 * Defines the string codes that select a set of orders: all, official, subordinate, own direct,
 * quality check, default, query and current-month transactions newest first.
 */
package com.albeza.albeza_v2.constants;

/**
 * 订单范围常量
 */
public class OrderScope {
    // 全部
    public static final String ALL = "ALL";

    // 官方订单
    public static final String OFFICIAL = "OFFICAL";

    // 下级订单
    public static final String CHILDREN = "CHILDREN";

    // 查询
    public static final String QUERY = "QUERY";

    // 本人直营
    public static final String SELF = "SELF";

    // 其他全部
    public static final String OTHER_ALL = "OTHERALL";

    // 默认
    public static final String DEFAULT_ORDER = "DEFAULT_ORDER";

    // 质检
    public static final String QUALITY = "QUALITY";

    // 当月交易倒序
    public static final String CUR_MONTH_TRANS_DESC ="CUR_MONTH_TRANS_DESC";

    /**
     * Empty marker annotation with default retention; it has no members and no runtime effect.
     */
    public @interface ScopeType {}
}
