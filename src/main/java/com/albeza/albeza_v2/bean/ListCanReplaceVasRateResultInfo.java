/*
 * Lists the traffic-fee plans a merchant can switch to. The envelope holds success, code, message
 * and count, and its list holds DataBean entries, each pairing a plan number with a name. Callers
 * must tell a null list, which is the default when data is never set, apart from an empty one.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Traffic-fee plans a merchant can switch to (merchant/listCanReplaceVasVateInfo/{merchantNo});
 * ApiService returns {@code Result<List<ListCanReplaceVasRateResultInfo.DataBean>>}.
 */
public class ListCanReplaceVasRateResultInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both values are plain strings. Nothing here checks that a rateNo is unique within the
         * list, so duplicates pass through as separate entries.
         */
        private String rateNo;
        private String rateName;

        public String getRateNo() {
            return rateNo;
        }

        public void setRateNo(String rateNo) {
            this.rateNo = rateNo;
        }

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }
    }
}
