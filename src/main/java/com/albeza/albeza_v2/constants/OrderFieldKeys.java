/*
 * Collects the string key names for order fields such as order type, service, reply and deal
 * status, payment method, transaction status and reply result.
 */
package com.albeza.albeza_v2.constants;

/**
 * 订单字段key常量
 */
public class OrderFieldKeys {
    // 工单类型
    public static final String ORDER_TYPE_CODE_KEY = "ORDER_TYPE_CODE";

    // 工单服务状态
    public static final String ORDER_SERVICE_CODE_KEY = "ORDER_SERVICE_CODE";

    // 服务回访状态
    public static final String REPLY_STATUS_CODE_KEY = "REPLY_STATUS_CODE";

    // 工单处理状态
    public static final String ORDER_DEAL_STATUS_KEY = "ORDER_DEAL_STATUS";

    // 交易类型
    public static final String PAY_METHOD_TYPE_KEY = "PAY_METHOD_TYPE";

    // 交易状态
    public static final String TRANS_STATUS_KEY = "TRANS_STATUS";

    //回访结果
    public static final String ORDER_REPLY_RESULT_KEY ="ORDER_REPLY_RESULT";

    public @interface FieldType {}
}
