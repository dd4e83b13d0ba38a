/*
 * Holds a status envelope (an int code, a message, a count and a success flag) around a DataBean
 * payload. That payload carries three recovery figures and a page of PageDataBean rows. Every type
 * is a plain mutable holder: each field is read and written only through its getter and setter,
 * with no validation, conversion or derived values. All three classes implement Serializable, so
 * an instance and everything reachable from it can go through Java serialization as long as the
 * list stored in pageData is itself serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one leaves code and count at 0, message and data null
 * and success false until the setters run.
 */
public class ActCodeListInfo implements Serializable {

    private int     code;
    private String  message;
    /**
     * Nothing here ties count to the payload, so it can differ from
     * getData().getPageData().size(); read each where it is needed.
     */
    private int     count;
    private DataBean data;
    private boolean success;

    public int getCode() {
        return this.code;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    /**
     * Returns null until setData is called, so check it before reaching into the nested page list.
     */
    public DataBean getData() {
        return this.data;
    }

    public void setData(final DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created on its own without an outer ActCodeListInfo
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The two counts and the flag are independent fields; nothing here makes
         * canRecoveryParentCode true imply canRecoveryParentCodeCount above 0.
         */
        private int                     canRecoveryNfcActivationCount;
        private boolean                 canRecoveryParentCode;
        private int                     canRecoveryParentCodeCount;
        /**
         * Keeps whatever List the setter was given by reference and returns that same list, so a
         * change made through either side shows on the other; null until set.
         */
        private List<PageDataBean>      pageData;

        public int getCanRecoveryNfcActivationCount() {
            return this.canRecoveryNfcActivationCount;
        }

        public void setCanRecoveryNfcActivationCount(final int canRecoveryNfcActivationCount) {
            this.canRecoveryNfcActivationCount = canRecoveryNfcActivationCount;
        }

        public boolean getCanRecoveryParentCode() {
            return this.canRecoveryParentCode;
        }

        public void setCanRecoveryParentCode(final boolean canRecoveryParentCode) {
            this.canRecoveryParentCode = canRecoveryParentCode;
        }

        public int getCanRecoveryParentCodeCount() {
            return this.canRecoveryParentCodeCount;
        }

        public void setCanRecoveryParentCodeCount(final int canRecoveryParentCodeCount) {
            this.canRecoveryParentCodeCount = canRecoveryParentCodeCount;
        }

        public List<PageDataBean> getPageData() {
            return this.pageData;
        }

        public void setPageData(final List<PageDataBean> pageData) {
            this.pageData = pageData;
        }

        /**
         * One row of the page. Every field except isCheck is a String, including the times and
         * status, so any parsing, ordering or comparison of them is left to callers.
         */
        public static class PageDataBean implements Serializable {

            private String  id;
            private String  parentId;
            private String  uuidCode;
            private String  posteraliImgUrl;
            private String  qrCodeImgUrl;
            private String  agentNo;
            private String  agentName;
            private String  status;
            /**
             * Defaults to false, and its accessors are isCheck() and setCheck() rather than names
             * built from the whole field name.
             */
            private boolean isCheck;
            private String  createTime;
            private String  unifiedMerchantNo;
            private String  unifiedMerchantName;
            private String  activateTime;
            private String  agentNode;
            private String  nfcOrigCode;
            private String  publicFlag;

            public String getId() {
                return this.id;
            }

            public void setId(final String id) {
                this.id = id;
            }

            public String getParentId() {
                return this.parentId;
            }

            public void setParentId(final String parentId) {
                this.parentId = parentId;
            }

            public String getUuidCode() {
                return this.uuidCode;
            }

            public void setUuidCode(final String uuidCode) {
                this.uuidCode = uuidCode;
            }

            public String getPosteraliImgUrl() {
                return this.posteraliImgUrl;
            }

            public void setPosteraliImgUrl(final String posteraliImgUrl) {
                this.posteraliImgUrl = posteraliImgUrl;
            }

            public String getQrCodeImgUrl() {
                return this.qrCodeImgUrl;
            }

            public void setQrCodeImgUrl(final String qrCodeImgUrl) {
                this.qrCodeImgUrl = qrCodeImgUrl;
            }

            public String getAgentNo() {
                return this.agentNo;
            }

            public void setAgentNo(final String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentName() {
                return this.agentName;
            }

            public void setAgentName(final String agentName) {
                this.agentName = agentName;
            }

            public String getStatus() {
                return this.status;
            }

            public void setStatus(final String status) {
                this.status = status;
            }

            public boolean isCheck() {
                return this.isCheck;
            }

            /**
             * Assigns without this., which works because the parameter is named check and so does
             * not hide the field isCheck.
             */
            public void setCheck(final boolean check) {
                isCheck = check;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public void setCreateTime(final String createTime) {
                this.createTime = createTime;
            }

            public String getUnifiedMerchantNo() {
                return this.unifiedMerchantNo;
            }

            public void setUnifiedMerchantNo(final String unifiedMerchantNo) {
                this.unifiedMerchantNo = unifiedMerchantNo;
            }

            public String getUnifiedMerchantName() {
                return this.unifiedMerchantName;
            }

            public void setUnifiedMerchantName(final String unifiedMerchantName) {
                this.unifiedMerchantName = unifiedMerchantName;
            }

            public String getActivateTime() {
                return this.activateTime;
            }

            public void setActivateTime(final String activateTime) {
                this.activateTime = activateTime;
            }

            public String getAgentNode() {
                return this.agentNode;
            }

            public void setAgentNode(final String agentNode) {
                this.agentNode = agentNode;
            }

            public String getNfcOrigCode() {
                return this.nfcOrigCode;
            }

            public void setNfcOrigCode(final String nfcOrigCode) {
                this.nfcOrigCode = nfcOrigCode;
            }

            public String getPublicFlag() {
                return this.publicFlag;
            }

            public void setPublicFlag(final String publicFlag) {
                this.publicFlag = publicFlag;
            }
        }
    }
}
