/*
 * Stores bpId and bpName as strings, exactly as given, each with a getter and a setter. Nothing
 * here checks, trims or converts either value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One business product (POST merchant/listBusinessProduct); ApiService returns
 * {@code Result<List<ProductInfo>>}.
 */
public class ProductInfo implements Serializable {

    private String bpId;
    private String bpName;

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }
}
