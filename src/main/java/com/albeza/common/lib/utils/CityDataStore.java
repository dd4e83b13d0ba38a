/*
 * Keeps one process-wide store whose three parallel lists are rebuilt by load and read through the
 * index-based name getters. After load, provinceList[p] is a province, cityList[p][c] is a city in
 * it and areaList[p][c][a] is an area in that city, so one set of picker indices resolves at every
 * level. The getters return the lists themselves, so a later load changes what earlier callers
 * hold.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.bean.Cityinfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Province → city → area lists read from the asset {@value #ASSET}: a JSON array of
 * {"name": province, "city": [{"name": city, "area": [area, ...]}, ...]}. The three lists are index-aligned
 * for a three-level picker, and the lookups resolve picked indices against the last load().
 */
public class CityDataStore {
    static final String ASSET = "province.json";

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static CityDataStore instance;

    private final Context context;
    private final ArrayList<Cityinfo> provinceList = new ArrayList<>();
    private final ArrayList<ArrayList<Cityinfo>> cityList = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<Cityinfo>>> areaList = new ArrayList<>();

    CityDataStore(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CityDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new CityDataStore(context);
        }
        return instance;
    }

    /**
     * Reloads the data. A province or city that is given and found narrows its level to that one entry, so
     * the picker starts from it; an empty or unknown one leaves the level whole.
     */
    public synchronized void load(String province, String city) {
        // Clearing first means a failed read or parse leaves empty or partly filled lists rather
        // than the previous data.
        provinceList.clear();
        cityList.clear();
        areaList.clear();
        try {
            JSONArray provinces = new JSONArray(readAsset());
            // If the named province is at index 5, only that entry is loaded, and it becomes index
            // 0 in all three lists.
            int onlyProvince = indexOfName(provinces, province);
            for (int p = 0; p < provinces.length(); p++) {
                if (onlyProvince >= 0 && p != onlyProvince) {
                    continue;
                }
                JSONObject provinceJson = provinces.getJSONObject(p);
                // A province without a city array still gets empty city and area lists, which
                // keeps the three lists aligned.
                JSONArray cities = provinceJson.optJSONArray("city");
                if (cities == null) {
                    cities = new JSONArray();
                }
                // A city name is matched only inside a matched province; with no province filter,
                // every city is kept.
                int onlyCity = onlyProvince >= 0 ? indexOfName(cities, city) : -1;
                ArrayList<Cityinfo> cityNames = new ArrayList<>();
                ArrayList<ArrayList<Cityinfo>> cityAreas = new ArrayList<>();
                for (int c = 0; c < cities.length(); c++) {
                    if (onlyCity >= 0 && c != onlyCity) {
                        continue;
                    }
                    JSONObject cityJson = cities.getJSONObject(c);
                    // A missing id becomes null and a missing name becomes the empty string.
                    cityNames.add(toInfo(cityJson.optString("id", null), cityJson.optString("name")));
                    JSONArray areas = cityJson.optJSONArray("area");
                    ArrayList<Cityinfo> areaNames = new ArrayList<>();
                    // A city without an area array gets an empty list, so areaList still has one
                    // entry per kept city.
                    for (int a = 0; areas != null && a < areas.length(); a++) {
                        areaNames.add(toInfo(null, areas.getString(a)));
                    }
                    cityAreas.add(areaNames);
                }
                // The province is added only after all of its cities parse, so an exception
                // partway through adds nothing for it to any of the lists.
                provinceList.add(toInfo(provinceJson.optString("id", null), provinceJson.optString("name")));
                cityList.add(cityNames);
                areaList.add(cityAreas);
            }
        } catch (IOException | JSONException e) {
            // Errors are only logged; callers then see empty or partial lists, and the getters
            // return "" beyond them.
            e.printStackTrace();
        }
    }

    private static Cityinfo toInfo(String id, String name) {
        return new Cityinfo(id, name);
    }

    private static int indexOfName(JSONArray array, String name) throws JSONException {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        for (int i = 0; i < array.length(); i++) {
            // The match is exact and case-sensitive, and the first match wins when names repeat.
            if (name.equals(array.getJSONObject(i).optString("name"))) {
                return i;
            }
        }
        return -1;
    }

    private String readAsset() throws IOException {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4 KB chunks until end of stream, then decodes all the bytes at once, so a
            // multi-byte character split across chunks stays intact.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public ArrayList<Cityinfo> getProvinceList() {
        return provinceList;
    }

    public ArrayList<ArrayList<Cityinfo>> getCityList() {
        return cityList;
    }

    public ArrayList<ArrayList<ArrayList<Cityinfo>>> getAreaList() {
        return areaList;
    }

    /** The name at these indices, or "" when there is none. */
    public String getProvinceName(int province) {
        return name(provinceList, province);
    }

    public String getCityName(int province, int city) {
        // Only the upper bound is checked, so province must not be negative.
        return province < cityList.size() ? name(cityList.get(province), city) : "";
    }

    public String getAreaName(int province, int city, int area) {
        // As in getCityName, the indices must not be negative; for (0, 2, 1) with only two cities
        // loaded, the check returns "".
        if (province >= areaList.size() || city >= areaList.get(province).size()) {
            return "";
        }
        return name(areaList.get(province).get(city), area);
    }

    /** "province-city-area", e.g. "广东省-深圳市-南山区"; a missing area leaves "province-city-". */
    public String getAddress(int province, int city, int area) {
        return getProvinceName(province) + "-" + getCityName(province, city) + "-" + getAreaName(province, city, area);
    }

    private static String name(ArrayList<Cityinfo> list, int index) {
        // Uses each entry's toString as its name, and returns "" for any index outside the list.
        return index >= 0 && index < list.size() ? list.get(index).toString() : "";
    }
}
