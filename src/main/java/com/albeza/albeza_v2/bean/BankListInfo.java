/*
 * Holds bank display assets: an envelope whose data wraps a list of BankInfoListBean rows, each
 * tying a bank code to a logo and a background image value. The classes store the values only;
 * nothing here loads images or checks that a code appears once.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank logos and backgrounds (POST settleCard/getBankInfoList); ApiService returns
 * {@code Result<BankListInfo.DataBean>}.
 */
public class BankListInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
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
         * There is no lookup by code, so finding a bank means walking this list and comparing
         * bankCode with equals.
         */
        private List<BankInfoListBean> bankInfoList;

        public List<BankInfoListBean> getBankInfoList() {
            return bankInfoList;
        }

        public void setBankInfoList(List<BankInfoListBean> bankInfoList) {
            this.bankInfoList = bankInfoList;
        }

        public static class BankInfoListBean implements Serializable {

            private String bankCode;
            /**
             * logo and backgroundImg are plain strings with no format check, and a missing one is
             * null, so guard it before handing it to an image loader.
             */
            private String logo;
            private String backgroundImg;

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }
        }
    }
}
