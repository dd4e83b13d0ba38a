/*
 * Carries the five texts needed to share one web page in a single Serializable object, so it can
 * be handed between components whole; nothing is checked or defaulted, and each value stays null
 * until its setter runs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 分享到微信的网页：标题、描述、事务类型、缩略图地址和网页地址
 */
public class ShareWebPageBean implements Serializable {
    /**
     * Every value is a plain String, so an empty or malformed address is stored as given and any
     * check belongs to the code that reads it.
     */
    private String title;
    private String content;
    private String transaction;
    private String imageUrl;
    private String webpageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
