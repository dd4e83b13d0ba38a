package com.albeza.common.lib.bean;

/**
 * One province, city or area of the city data. Pickers show it through toString(), which is the name.
 */
public class Cityinfo {
    private String id;
    private String name;

    public Cityinfo() {
    }

    public Cityinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text a picker wheel shows. */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
