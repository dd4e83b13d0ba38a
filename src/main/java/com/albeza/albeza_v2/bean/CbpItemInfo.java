/*
 * Holds one selectable item as a name and a type string. The only constructor sets both, so there
 * is no empty instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CbpItemInfo implements Serializable {
    private String cbpName;
    private String type; //类型

    public CbpItemInfo(String cbpName, String type) {
        this.cbpName = cbpName;
        this.type = type;
    }

    public String getCbpName() {
        return cbpName;
    }

    public String getType() {
        return type;
    }

    public void setCbpName(String cbpName) {
        this.cbpName = cbpName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Quotes are added around each value, so a null field prints as 'null' with the quotes.
     */
    @Override
    public String toString() {
        return "CbpItemInfo{" +
                "cbpName='" + cbpName + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
