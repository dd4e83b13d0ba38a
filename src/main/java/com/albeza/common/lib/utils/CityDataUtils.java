package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;

/**
 * Static access to the whole city data (see CityDataStore for the file). getProvinceList reloads it; the
 * other list getters load only when nothing is loaded yet, and the name lookups use what was loaded last
 * ("" before any load).
 */
public final class CityDataUtils {
    private static volatile CityDataStore data;

    private CityDataUtils() {
    }

    private static synchronized CityDataStore data(Context context, boolean reload) {
        if (data == null || reload) {
            CityDataStore store = new CityDataStore(context);
            store.load(null, null);
            data = store;
        }
        return data;
    }

    public static ArrayList<Cityinfo> getProvinceList(Context context) {
        return data(context, true).getProvinceList();
    }

    public static ArrayList<ArrayList<Cityinfo>> getCityList(Context context) {
        return data(context, false).getCityList();
    }

    public static ArrayList<ArrayList<ArrayList<Cityinfo>>> getAreaList(Context context) {
        return data(context, false).getAreaList();
    }

    public static String getAddress(int province, int city, int area) {
        CityDataStore loaded = data;
        return loaded == null ? "" : loaded.getAddress(province, city, area);
    }

    public static String getProvinceName(int province) {
        CityDataStore loaded = data;
        return loaded == null ? "" : loaded.getProvinceName(province);
    }

    public static String getCityName(int province, int city) {
        CityDataStore loaded = data;
        return loaded == null ? "" : loaded.getCityName(province, city);
    }

    public static String getAreaName(int province, int city, int area) {
        CityDataStore loaded = data;
        return loaded == null ? "" : loaded.getAreaName(province, city, area);
    }
}
