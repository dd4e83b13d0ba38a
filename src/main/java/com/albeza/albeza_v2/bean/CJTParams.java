/*
 * Holds the share-poster links: an envelope whose data is one DataBean with three URL strings, one
 * for the image, one for saving and one for sharing. The classes only store the strings; nothing
 * here fetches or checks them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Share-poster parameters (GET agentInfo/cjtParams/{clientFlag}); ApiService returns
 * {@code Result<CJTParams.DataBean>}.
 */
public class CJTParams implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * data is a single object, so a reply without it leaves getData() null, and every URL read
     * must check that first.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The URLs are kept as plain strings with no parsing, so a malformed value is stored as is
         * and a missing one is left null.
         */
        private String imgUrl;
        private String saveUrl;
        private String shareUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSaveUrl() {
            return saveUrl;
        }

        public void setSaveUrl(String saveUrl) {
            this.saveUrl = saveUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
