/*
 * Holds a response with a numeric code, a success flag, a message, a count and a DataBean of
 * totals whose details list repeats the same totals per entry. All members are plain fields with
 * getters and setters that store and return values unchanged. None of these classes implements
 * Serializable, so an instance cannot be passed through Java object serialization.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ThreeDataDetaiIsInfo {

    /**
     * code and success are independent fields, and nothing here keeps one in step with the other,
     * so a reader checking only one of them relies on the sender setting both.
     */
    private int code;
    private int count;
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The totals are Strings, not numbers. Adding or comparing them, for example merchantSum with
     * activatedMerchantSum, needs parsing by the caller, which can fail on an empty or non-numeric
     * value.
     */
    public static class DataBean {

        private String activatedMerchantSum;
        private String lastUpdateTime;
        private String merchantSum;
        private String terminalSum;
        private String transSum;
        /**
         * details is null until setDetails stores the caller's list by reference.
         */
        private List<DetailsBean> details;

        public String getActivatedMerchantSum() {
            return activatedMerchantSum;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getMerchantSum() {
            return merchantSum;
        }

        public String getTerminalSum() {
            return terminalSum;
        }

        public String getTransSum() {
            return transSum;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setActivatedMerchantSum(String activatedMerchantSum) {
            this.activatedMerchantSum = activatedMerchantSum;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setMerchantSum(String merchantSum) {
            this.merchantSum = merchantSum;
        }

        public void setTerminalSum(String terminalSum) {
            this.terminalSum = terminalSum;
        }

        public void setTransSum(String transSum) {
            this.transSum = transSum;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Repeats DataBean's fields for one entry, but its own details is typed Object, so
         * whatever is stored there is not checked and must be cast by whoever reads it.
         */
        public static class DetailsBean {

            private String activatedMerchantSum;
            private Object details;
            private String lastUpdateTime;
            private String merchantSum;
            private String terminalSum;
            private String transSum;

            public String getActivatedMerchantSum() {
                return activatedMerchantSum;
            }

            /**
             * Returns the stored Object unchanged; a null here means nothing was set.
             */
            public Object getDetails() {
                return details;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getMerchantSum() {
                return merchantSum;
            }

            public String getTerminalSum() {
                return terminalSum;
            }

            public String getTransSum() {
                return transSum;
            }

            public void setActivatedMerchantSum(String activatedMerchantSum) {
                this.activatedMerchantSum = activatedMerchantSum;
            }

            public void setDetails(Object details) {
                this.details = details;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setMerchantSum(String merchantSum) {
                this.merchantSum = merchantSum;
            }

            public void setTerminalSum(String terminalSum) {
                this.terminalSum = terminalSum;
            }

            public void setTransSum(String transSum) {
                this.transSum = transSum;
            }
        }
    }

}
