/*
 * Holds a server response about bp entries in the same envelope as the other list responses:
 * success flag, numeric code, message, count and a list of DataBean records. Each DataBean carries
 * the identifiers bpId, mbpId and newBpId, plus a name, a status, a merchant number and a
 * transaction amount. It also holds a nested list of CanReplaceBpListBean records that have the
 * same fields. The nesting ends there, because the nested records' canReplaceBpList is a single
 * String, so the structure is at most two record levels deep. All values pass through unchanged
 * getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BpInfo  implements Serializable{

    private boolean success;
    private int code;
    private String message;
    /**
     * count is a separate value, not derived from data.
     */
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

        private String bpId;
        private String bpName;
        private String mbpId;
        private String bpStatus;
        private String newBpId;
        private String merchantNo;
        /**
         * Kept as a String, so any arithmetic needs the caller to parse it first. No number format
         * is checked here.
         */
        private String transAmount;
        /**
         * Null until set. The setter keeps the caller's list reference without copying it.
         */
        private List<CanReplaceBpListBean> canReplaceBpList;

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

        public String getMbpId() {
            return mbpId;
        }

        public void setMbpId(String mbpId) {
            this.mbpId = mbpId;
        }

        public String getBpStatus() {
            return bpStatus;
        }

        public void setBpStatus(String bpStatus) {
            this.bpStatus = bpStatus;
        }

        public String getNewBpId() {
            return newBpId;
        }

        public void setNewBpId(String newBpId) {
            this.newBpId = newBpId;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public List<CanReplaceBpListBean> getCanReplaceBpList() {
            return canReplaceBpList;
        }

        public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
            this.canReplaceBpList = canReplaceBpList;
        }

        /**
         * An alternative bp that can replace the parent record. It is static and Serializable
         * itself, so the nested entries serialize along with their parent.
         */
        public static class CanReplaceBpListBean implements Serializable {

            private String bpId;
            private String bpName;
            private String mbpId;
            private String bpStatus;
            private String newBpId;
            /**
             * This has the same name as the parent's list field but is typed String here. It holds
             * one value and cannot contain further records.
             */
            private String canReplaceBpList;
            private String merchantNo;
            private String transAmount;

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

            public String getMbpId() {
                return mbpId;
            }

            public void setMbpId(String mbpId) {
                this.mbpId = mbpId;
            }

            public String getBpStatus() {
                return bpStatus;
            }

            public void setBpStatus(String bpStatus) {
                this.bpStatus = bpStatus;
            }

            public String getNewBpId() {
                return newBpId;
            }

            public void setNewBpId(String newBpId) {
                this.newBpId = newBpId;
            }

            public String getCanReplaceBpList() {
                return canReplaceBpList;
            }

            public void setCanReplaceBpList(String canReplaceBpList) {
                this.canReplaceBpList = canReplaceBpList;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
