/*
 * Represents one selectable data row with a name, a sub-name, a checked flag, an optional query
 * scope and an item id. The two constructors differ only in whether they set queryScope.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataInfo implements Serializable {
    private String queryScope; //查询范围
    /**
     * No constructor sets itemId, so it stays null until setItemId is called.
     */
    private String itemId; //查询item_id值

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    private String dataName;
    private String subDataName;
    private boolean checked;

    /**
     * Sets the query scope together with the display fields.
     */
    public DataInfo(String queryScope, String dataName, String subDataName, boolean checked) {
        this.queryScope = queryScope;
        this.dataName = dataName;
        this.subDataName = subDataName;
        this.checked = checked;
    }

    /**
     * Leaves queryScope null, so a caller that needs a scope must call setQueryScope afterwards.
     */
    public DataInfo(String dataName, String subDataName, boolean checked) {
        this.dataName = dataName;
        this.subDataName = subDataName;
        this.checked = checked;
    }

    public String getDataName() {
        return dataName;
    }

    public String getSubDataName() {
        return subDataName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setSubDataName(String subDataName) {
        this.subDataName = subDataName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setQueryScope(String queryScope) {
        this.queryScope = queryScope;
    }

    public String getQueryScope(){
        return queryScope;
    }

    /**
     * Only dataName, subDataName and checked are printed. Two rows that differ only in queryScope
     * or itemId print the same text.
     */
    @Override
    public String toString() {
        return "DataInfo{" +
                "dataName='" + dataName + '\'' +
                ", subDataName='" + subDataName + '\'' +
                ", checked=" + checked +
                '}';
    }
}
