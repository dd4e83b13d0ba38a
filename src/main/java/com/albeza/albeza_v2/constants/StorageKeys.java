/*
 * Names the keys under which merchant data is stored and looked up: basic, business, settlement,
 * rate, quota, merchant, bank card, service and file information. Most values carry a KEY_ prefix.
 */
package com.albeza.albeza_v2.constants;

/**
 * 存储相关的key常量
 */
public class StorageKeys {
    // 基本信息key
    public static final String BASIC_INFO_KEY = "KEY_BASIC_INFO";
    // 营业信息key
    public static final String BUSINESS_INFO_KEY = "KEY_BUSINESS_INFO";
    // 结算信息key
    public static final String SETTLE_INFO_KEY = "KEY_SETTLE_INFO";
    // 业务费率key
    public static final String SERVICE_RATE_KEY = "KEY_SERVICE_RATE";
    // 业务限额key
    public static final String SERVICE_QUOTA_KEY = "KEY_SERVICE_QUOTA";
    // 商户信息key
    public static final String MER_INFO_KEY = "KEY_MER_INFO";
    // 商户结算银行卡信息key
    public static final String MER_CARD_INFO_KEY = "KEY_MER_CARD_INFO";
    // 业务信息key
    public static final String SERVICE_INFO_KEY = "KEY_SERVICE_INFO";
    // 文件key
    public static final String PAPERS_FILE_KEY = "KEY_PAPERS_FILE";

    // 添加的商户手机号key
    public static final String INSERT_MERCHANT_PHONE_KEY = "insert_merchant_phone";

    // 文件相关
    public static final String FILE_PATH_KEY = "filePath";
    /**
     * These file keys, like the phone and merchant-type keys, use plain names without the KEY_
     * prefix, so any code that reads these entries must use the same literal values.
     */
    public static final String IMG_FILE_KEY = "imgFile";
    public static final String FILE_NAME_KEY = "fileName";
    // 商户类型
    public static final String MER_TYPE_KEY = "mer_type";

}
