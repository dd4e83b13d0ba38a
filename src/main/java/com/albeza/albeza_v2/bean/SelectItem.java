/*
 * Pairs a name string with a value string and can also carry one
 * MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean reference. There is no no-argument
 * constructor, so every instance is built with at least a name and a value.
 */
package com.albeza.albeza_v2.bean;

public class SelectItem {
    private String name;
    private String value;

    private MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean arrayBean;

    public MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean getArrayBean() {
        return arrayBean;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setArrayBean(MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean arrayBean) {
        this.arrayBean = arrayBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Unlike name and value, arrayBean is not quoted; its text comes from that object's own
        // toString, or null when absent.
        return "SelectItem{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", arrayBean=" + arrayBean +
                '}';
    }

    /**
     * Leaves arrayBean null until setArrayBean is called.
     */
    public SelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Keeps the given ArrayBean reference itself, so later changes to that object show through
     * getArrayBean.
     */
    public SelectItem(String name, String value, MenchantDetailInfo.DataBean.multiRateShowBeanInfo.ArrayBean arrayBean) {
        this.name = name;
        this.value = value;
        this.arrayBean = arrayBean;
    }
}
