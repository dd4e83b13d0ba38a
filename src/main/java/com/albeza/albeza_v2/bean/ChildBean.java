/*
 * Holds two string lists, service names and product names, with plain accessors. Both start as
 * null, and each setter stores the given list reference without copying it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ChildBean implements Serializable {

    private List<String> serviceNameList;//业务信息
    private List<String> productNameList;//产品信息

    public List<String> getServiceNameList() {
        return serviceNameList;
    }

    public List<String> getProductNameList() {
        return productNameList;
    }

    public void setServiceNameList(List<String> serviceNameList) {
        this.serviceNameList = serviceNameList;
    }

    public void setProductNameList(List<String> productName) {
        this.productNameList = productName;
    }

}
