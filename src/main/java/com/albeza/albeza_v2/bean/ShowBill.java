/*
 * Holds one poster as a file name and a URL; Gson matches JSON keys to these field names exactly,
 * so renaming a field leaves it null after parsing.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One share poster (GET agentInfo/selectPoster); ApiService returns {@code Result<List<ShowBill>>}.
 */
public class ShowBill implements Serializable {

    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
