/*
 * Opens one SQLite database per logged-in user, named with a fixed prefix plus the session's user
 * id, and creates the device inventory, callback device, callback SN and activation code tables in
 * it. Every creation statement is CREATE TABLE IF NOT EXISTS, so running the same statements twice
 * leaves the schema unchanged.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.albeza.albeza_v2.api.UserSession;

/**
 * 每个登录用户的数据库帮助类
 * 库名为 PerAgent_ 加用户标识，用来管理Pos库存：表（devmanage_table、devcanback_table、devcanback_sn_table、activation_code_table）
 */
public class AgentDatabaseHelper extends SQLiteOpenHelper {

    private String TAG = "DatabaseHelper";
    /**
     * SQLiteOpenHelper compares the version with the one stored in the database file to choose
     * between onCreate and onUpgrade; the constructor passes the literal 101, which equals this
     * value.
     */
    private static final int DB_VERSION = 101;// 数据库版本

    private static final String DB_NAME_PREFIX = "PerAgent_";

    /*
     * 用用户标识区分不同用户的数据库
     */
    public AgentDatabaseHelper(Context context, String userId) {
        // The database name is built from UserSession's current user id; the userId parameter is
        // never read. Two users therefore get separate files, such as PerAgent_ followed by each
        // id.
        super(context, DB_NAME_PREFIX + UserSession.getInstance().getUserId(), null, 101);
        Log.v("DatabaseHelper", "创建数据库---> " + DB_NAME_PREFIX + UserSession.getInstance().getUserId());
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }


    /**
     * 填充数据
     */
    private void seedDefaultRows(SQLiteDatabase db) {

        // Inserts one placeholder row into each of three tables inside one transaction. The values
        // are cleared between inserts so that columns meant for one table are not carried into the
        // next.
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.clear();
        contentValues.put("collection_code", "");
        contentValues.put("create_time", "");
        contentValues.put("agent_name", "");
        contentValues.put("cashier_no", "");
        contentValues.put("agent_no", "");
        contentValues.put("need_check", 0);
        //设备类型
        contentValues.put("type", "");
        contentValues.put("open_status", "");

        contentValues.put("activity_type", "");
        contentValues.put("last_check_in_time", "");
        contentValues.put("id", 0);

        contentValues.put("SN", "");
        contentValues.put("PSAM_NO", "");
        contentValues.put("agent_node", "");

        //插入数据，用来占位
        db.insert(DatabaseSchema.DEV_MANAGE_TABLE, null, contentValues);
        contentValues.clear();

        //回拨数据插库位
        contentValues.put("terminalId", "");
        contentValues.put("typeName", "");
        contentValues.put("sn", "");
        contentValues.put("isClickSelection", false);
        contentValues.put("isClickCart", false);
        //插入数据，用来占位
        db.insert(DatabaseSchema.DEV_CAN_BACK_TABLE, null, contentValues);
        contentValues.clear();

        //SN号占位
        contentValues.put("snId", "");
        contentValues.put("sn", "");
        db.insert(DatabaseSchema.DEV_CAN_BACK_SN_TABLE, null, contentValues);

        db.setTransactionSuccessful();
        // The inserts are committed here because setTransactionSuccessful was called just before.
        db.endTransaction();
    }



    private void createDevManageTable(SQLiteDatabase db) {

        db.execSQL(DatabaseSchema.CREATE_DEV_MANAGE_SQL.toString());
    }

    private void createVersion101Tables(SQLiteDatabase db) {
        db.execSQL(DatabaseSchema.CREATE_DEV_MANAGE_SQL.toString());
        db.execSQL(DatabaseSchema.CREATE_DEV_CAN_BACK_SQL.toString());
        db.execSQL(DatabaseSchema.CREATE_ACTIVATION_CODE_SQL.toString());
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // All four tables are created in a single transaction, so either all of them are created
        // or none is.
        if (db != null) {
            db.beginTransaction();
            db.execSQL(DatabaseSchema.CREATE_DEV_MANAGE_SQL.toString());
            db.execSQL(DatabaseSchema.CREATE_DEV_CAN_BACK_SQL.toString());
            db.execSQL(DatabaseSchema.CREATE_DEV_CAN_BACK_SN_SQL.toString());
            db.execSQL(DatabaseSchema.CREATE_ACTIVATION_CODE_SQL.toString());
            // 从旧版本升级到当前版本
            onUpgrade(db, 100, 101);
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // 逐个版本执行升级
        int curVersion = oldVersion;
        // Upgrades one version at a time. For example, oldVersion 100 and newVersion 102 would run
        // case 100 and then case 101. A version with no matching case is skipped.
        for (int version = curVersion; version < newVersion; version++) {
            switch (version) {
                case 100:
                    createDevManageTable(db);
                    createVersion101Tables(db);
                    // On this path the SN table is created here, because createVersion101Tables
                    // does not create it.
                    db.execSQL(DatabaseSchema.CREATE_DEV_CAN_BACK_SN_SQL.toString());
                    break;
                case 101:
                    createVersion101Tables(db);
                    break;
            }
        }
    }



}
