/*
 * Describes one choice field: a title, the currently selected value and the full list of
 * CbpItemInfo items it can take.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeBusinessProductInfo implements Serializable {
    private String cbpTitle;  //标题名称
    private String selectValue; //当前所选的值
    /**
     * Nothing checks that selectValue matches the name of any item in this list.
     */
    private List<CbpItemInfo> cbpItemValeList; //所有下拉列表的值与类型

    public String getCbpTitle() {
        return cbpTitle;
    }

    public String getSelectValue() {
        return selectValue;
    }

    public List<CbpItemInfo> getCbpItemValeList() {
        return cbpItemValeList;
    }

    public void setCbpTitle(String cbpTitle) {
        this.cbpTitle = cbpTitle;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }

    public void setCbpItemValeList(List<CbpItemInfo> cbpItemValeList) {
        this.cbpItemValeList = cbpItemValeList;
    }

    /**
     * selectValue is left out of the output. For standard List types the list prints through its
     * own toString, which calls CbpItemInfo.toString on each item.
     */
    @Override
    public String toString() {
        return "ChangeBusinessProductInfo{" +
                "cbpTitle='" + cbpTitle + '\'' +
                ", cbpItemValeList=" + cbpItemValeList +
                '}';
    }
}
