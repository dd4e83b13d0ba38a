package com.albeza.albeza_v2.database;

/**
 * 数据库相关信息存储类
 */
public class DatabaseSchema {

    /**
     * 库存的表
     */
    public static final String DEV_MANAGE_TABLE = "devmanage_table";
    /**
     * 回拨设备的表
     */
    public static final String DEV_CAN_BACK_TABLE = "devcanback_table";

    /**
     * 回拨多个设备SN的表
     */
    public static final String DEV_CAN_BACK_SN_TABLE = "devcanback_sn_table";

    /**
     * 存放激活码的表
     */
    public static final String ACTIVATION_CODE_TABLE = "activation_code_table";


    /**
     * 执行创建库存表
     */
    public static final StringBuffer CREATE_DEV_MANAGE_SQL = new StringBuffer()
            .append("CREATE TABLE IF NOT EXISTS ").append(DEV_MANAGE_TABLE)
            .append("(")
            .append("id integer,")
            .append("collection_code text,")
            .append("merchant_no text,")
            .append("create_time text,")
            .append("agent_name text,")
            .append("cashier_no text,")
            .append("merchant_name text,")
            .append("agent_no text,")
            .append("need_check integer,")
            .append("type text,")// 设备类型
            .append("terminal_id text,")
            .append("open_status text,")
            .append("start_time text,")
            .append("isClickSelection boolean,")
            .append("bp_id text,")
            .append("activity_type text,")
            .append("last_check_in_time text,")
            .append("SN text,")
            .append("PSAM_NO text,")
            .append("agent_node text")
            .append(")");

    /**
     * 设备回拨的表
     */
    public static final StringBuffer CREATE_DEV_CAN_BACK_SQL = new StringBuffer()
            .append("CREATE TABLE IF NOT EXISTS ").append(DEV_CAN_BACK_TABLE)
            .append("(")
            .append("terminalId text,")
            .append("typeName text,")
            .append("SN text,")
            .append("isClickSelection boolean")
            .append(")");

    /**
     * 回拨多个设备SN的表
     */
    public static final StringBuffer CREATE_DEV_CAN_BACK_SN_SQL = new StringBuffer()
            .append("CREATE TABLE IF NOT EXISTS ").append(DEV_CAN_BACK_SN_TABLE)
            .append("(")
            .append("snId text,")
            .append("SN text")
            .append(")");


    /**
     * 激活码的表
     */
    public static final StringBuffer CREATE_ACTIVATION_CODE_SQL = new StringBuffer()
            .append("CREATE TABLE IF NOT EXISTS ").append(ACTIVATION_CODE_TABLE)
            .append("(")
            .append("id text")
            .append(")");


}
