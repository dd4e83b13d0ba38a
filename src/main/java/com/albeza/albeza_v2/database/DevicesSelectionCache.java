/*
 * Hands the device selection between screens through two SQLite tables, one for whole device rows
 * and one for SN entries. Each table is replaced as a whole on save and read back in insertion
 * order. One static instance serves the process and is rebuilt when the session's user changes, so
 * each user reads only their own database. Every instance method is synchronized on the instance,
 * and getInstance takes the same lock before closing an outgoing helper, so no read or write runs
 * against a closed database.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.DevicesManageListInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 机具管理里勾选的机具，在列表页与已选机具页之间传递：机具行存 devmanage_table，SN 存 devcanback_sn_table，
 * 都在当前登录用户自己的库（AgentDatabaseHelper）里。
 */
public class DevicesSelectionCache {

    private static DevicesSelectionCache instance;

    private final AgentDatabaseHelper helper;
    /**
     * The user this instance's database belongs to, compared on each getInstance call.
     */
    private final String userId;

    private DevicesSelectionCache(Context context, String userId) {
        this.userId = userId;
        // Using the application context keeps the static instance from holding the caller's
        // Context, such as an Activity, alive.
        helper = new AgentDatabaseHelper(context.getApplicationContext(), userId);
    }

    /**
     * 库按登录用户区分，换了用户就换一个实例。
     */
    public static synchronized DevicesSelectionCache getInstance(Context context, String userId) {
        String sessionUser = UserSession.getInstance().getUserId();
        // TextUtils.equals treats two nulls as equal, so a null session user reuses an instance
        // built for null.
        if (instance == null || !TextUtils.equals(instance.userId, sessionUser)) {
            if (instance != null) {
                // Locking the old instance waits for any of its synchronized methods to finish
                // before its helper is closed.
                synchronized (instance) {
                    instance.helper.close();
                }
            }
            instance = new DevicesSelectionCache(context, sessionUser);
        }
        return instance;
    }

    /**
     * 保存已选机具，替换之前保存的
     */
    public synchronized boolean saveDeviceMap(Map<String, DevicesManageListInfo.DataBean> devices) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Clearing inside the transaction means a failed insert below rolls the clear back
            // too, leaving the old selection in place.
            db.delete(DatabaseSchema.DEV_MANAGE_TABLE, null, null);
            ContentValues values = new ContentValues();
            // Only the map's values are stored; the keys are dropped, and getDeviceMap rebuilds
            // them from each SN. An empty map just clears the table and returns true.
            for (DevicesManageListInfo.DataBean bean : devices.values()) {
                values.clear();
                values.put("id", bean.getId());
                values.put("collection_code", bean.getCollection_code());
                values.put("merchant_no", bean.getMerchant_no());
                values.put("create_time", bean.getCreate_time());
                values.put("agent_name", bean.getAgent_name());
                values.put("cashier_no", bean.getCashier_no());
                values.put("merchant_name", bean.getMerchant_name());
                values.put("agent_no", bean.getAgent_no());
                values.put("need_check", bean.getNeed_check());
                values.put("type", bean.getType());
                values.put("terminal_id", bean.getTerminal_id());
                values.put("open_status", bean.getOpen_status());
                values.put("start_time", bean.getStart_time());
                // A null selection flag is stored as false.
                values.put("isClickSelection", Boolean.TRUE.equals(bean.getClickSelection()));
                values.put("bp_id", bean.getBp_id());
                values.put("activity_type", bean.getActivity_type());
                values.put("last_check_in_time", bean.getLast_check_in_time());
                values.put("SN", bean.getSN());
                values.put("PSAM_NO", bean.getPSAM_NO());
                values.put("agent_node", bean.getAgent_node());
                if (db.insert(DatabaseSchema.DEV_MANAGE_TABLE, null, values) == -1) {
                    // Returning before setTransactionSuccessful makes endTransaction in the
                    // finally block roll back every change.
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 已选机具，按保存的顺序，以 SN 为键
     *
     * @param limit 最多取几台，0 为全部
     * @param sn    只取 SN 含有它的机具，空为全部
     */
    public synchronized Map<String, DevicesManageListInfo.DataBean> getDeviceMap(int limit, String sn) {
        Map<String, DevicesManageListInfo.DataBean> devices = new LinkedHashMap<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // With a filter, LIKE matches SN substrings, so sn "A1" matches "XA10". Any % or _ in sn
        // acts as a wildcard.
        String where = TextUtils.isEmpty(sn) ? null : "SN LIKE ?";
        String[] args = TextUtils.isEmpty(sn) ? null : new String[]{"%" + sn + "%"};
        try (Cursor c = db.query(DatabaseSchema.DEV_MANAGE_TABLE, null, where, args, null, null, "rowid",
                limit > 0 ? String.valueOf(limit) : null)) {
            while (c.moveToNext()) {
                DevicesManageListInfo.DataBean bean = new DevicesManageListInfo.DataBean();
                bean.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                bean.setCollection_code(text(c, "collection_code"));
                bean.setMerchant_no(text(c, "merchant_no"));
                bean.setCreate_time(text(c, "create_time"));
                bean.setAgent_name(text(c, "agent_name"));
                bean.setCashier_no(text(c, "cashier_no"));
                bean.setMerchant_name(text(c, "merchant_name"));
                bean.setAgent_no(text(c, "agent_no"));
                bean.setNeed_check(c.getInt(c.getColumnIndexOrThrow("need_check")));
                bean.setType(text(c, "type"));
                bean.setTerminal_id(text(c, "terminal_id"));
                bean.setOpen_status(text(c, "open_status"));
                bean.setStart_time(text(c, "start_time"));
                // The flag was stored as 1 or 0, so any non-zero value reads back as true.
                bean.setClickSelection(c.getInt(c.getColumnIndexOrThrow("isClickSelection")) != 0);
                bean.setBp_id(text(c, "bp_id"));
                bean.setActivity_type(text(c, "activity_type"));
                bean.setLast_check_in_time(text(c, "last_check_in_time"));
                bean.setSN(text(c, "SN"));
                bean.setPSAM_NO(text(c, "PSAM_NO"));
                bean.setAgent_node(text(c, "agent_node"));
                // The map is keyed by SN, so a repeated SN keeps its first position but holds the
                // later row's bean.
                devices.put(bean.getSN(), bean);
            }
        }
        return devices;
    }

    /**
     * 保存已选 SN，替换之前保存的
     */
    public synchronized boolean saveSnMap(Map<String, Object> sns) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(DatabaseSchema.DEV_CAN_BACK_SN_TABLE, null, null);
            ContentValues values = new ContentValues();
            for (Map.Entry<String, Object> entry : sns.entrySet()) {
                values.clear();
                values.put("snId", entry.getKey());
                // String.valueOf turns each value into text, and a null value into "null", so a
                // stored 123 reads back as the String "123".
                values.put("SN", String.valueOf(entry.getValue()));
                // A failed insert returns before the commit, so the clear above is rolled back as
                // well.
                if (db.insert(DatabaseSchema.DEV_CAN_BACK_SN_TABLE, null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 已选 SN，参数同 getDeviceMap
     */
    public synchronized Map<String, Object> getSnMap(int limit, String sn) {
        Map<String, Object> sns = new LinkedHashMap<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Unlike getDeviceMap, this filters on the snId key column, not on the SN value.
        String where = TextUtils.isEmpty(sn) ? null : "snId LIKE ?";
        String[] args = TextUtils.isEmpty(sn) ? null : new String[]{"%" + sn + "%"};
        try (Cursor c = db.query(DatabaseSchema.DEV_CAN_BACK_SN_TABLE, null, where, args, null, null, "rowid",
                limit > 0 ? String.valueOf(limit) : null)) {
            while (c.moveToNext()) {
                // Rows come back in save order, so the map keeps the saved entry order.
                sns.put(text(c, "snId"), text(c, "SN"));
            }
        }
        return sns;
    }

    public synchronized void clearDeviceCache() {
        // Runs as a single delete outside any transaction and leaves the SN table as it is.
        helper.getWritableDatabase().delete(DatabaseSchema.DEV_MANAGE_TABLE, null, null);
    }

    public synchronized void clearSnCache() {
        helper.getWritableDatabase().delete(DatabaseSchema.DEV_CAN_BACK_SN_TABLE, null, null);
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws if the column is absent rather than reading index -1.
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
