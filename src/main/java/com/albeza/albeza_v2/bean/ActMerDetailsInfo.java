/*
 * Models merchant activity records. The top level carries code, message, count and success with a
 * list of DataBean entries, and each DataBean describes one merchant and activity type and owns a
 * list of MerActDetail entries. MerActDetail has two constructors that build an instance from
 * either a DataBean or another MerActDetail and tag it with an int viewType. Instances drawn from
 * both levels therefore share one type and can be told apart by that tag. Apart from
 * activityTypeName and viewType, the two constructors fill separate sets of fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for merchant activity details. The class and its nested DataBean and
 * MerActDetail classes are Serializable.
 */
public class ActMerDetailsInfo implements Serializable {


    private int           code;
    private String        message;
    /**
     * Stored independently of data, so it need not equal getData().size().
     */
    private int           count;
    /**
     * Stores the given List by reference; null until setData is called.
     */
    private List<DataBean> data;
    private boolean       success;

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

    public List<DataBean> getData() {
        return this.data;
    }

    public void setData(final List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    /**
     * Merchant-level record; its six String fields are exactly what the first MerActDetail
     * constructor copies.
     */
    public static class DataBean implements Serializable {

        private String             activityTypeName;
        private String             activityTypeNo;
        private String             merchantName;
        private String             merchantNo;
        private String             phone;
        private String             subType;
        /**
         * Holds the nested rows as given; neither MerActDetail constructor reads or fills this
         * list, since both copy only scalar fields.
         */
        private List<MerActDetail> merActDetail;

        public String getActivityTypeName() {
            return this.activityTypeName;
        }

        public void setActivityTypeName(final String activityTypeName) {
            this.activityTypeName = activityTypeName;
        }

        public String getActivityTypeNo() {
            return this.activityTypeNo;
        }

        public void setActivityTypeNo(final String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
        }

        public String getMerchantName() {
            return this.merchantName;
        }

        public void setMerchantName(final String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return this.merchantNo;
        }

        public void setMerchantNo(final String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getPhone() {
            return this.phone;
        }

        public void setPhone(final String phone) {
            this.phone = phone;
        }

        public String getSubType() {
            return this.subType;
        }

        public void setSubType(final String subType) {
            this.subType = subType;
        }

        public List<MerActDetail> getMerActDetail() {
            return this.merActDetail;
        }

        public void setMerActDetail(final List<MerActDetail> merActDetail) {
            this.merActDetail = merActDetail;
        }

        /**
         * Declares two constructors and no no-arg one, so every instance is built from a DataBean
         * or another MerActDetail plus a viewType.
         */
        public static class MerActDetail implements Serializable {

            /**
             * viewType is the only int field; its values are chosen by callers and no constants
             * for them are declared here.
             */
            private int    viewType;
            private String activityData;
            private String activityDataName;
            private String activityEndTime;
            /**
             * Amounts are Strings, so any sum or comparison needs parsing first; compared as text,
             * "100.5" sorts before "99".
             */
            private String reachStandAmount;
            private String transAmount;
            private String transTypeDesc;
            private String transTypeRemark;
            private String activityDataStatus;
            private String activityTypeNo;
            private String activityTypeName;
            private String phone;
            private String subType;
            private String merchantNo;
            private String merchantName;

            // Builds a row from the merchant-level data
            public MerActDetail(final DataBean mMerActDetailBean, final int viewType) {
                // Calls six getters on the bean, so a null bean throws NullPointerException.
                // activityData, activityDataName, activityEndTime, both amounts, transTypeDesc,
                // transTypeRemark and activityDataStatus stay null.
                this.activityTypeNo=mMerActDetailBean.getActivityTypeNo();
                this.activityTypeName=mMerActDetailBean.getActivityTypeName();
                this.phone=mMerActDetailBean.getPhone();
                this.subType=mMerActDetailBean.getSubType();
                this.merchantNo=mMerActDetailBean.getMerchantNo();
                this.merchantName=mMerActDetailBean.getMerchantName();
                this.viewType = viewType;
            }

            // Copies the activity detail fields under another view type
            public MerActDetail(final MerActDetail mMerActDetailBean, final int viewType) {
                // Skips activityTypeNo, phone, subType, merchantNo and merchantName, so these stay
                // null. A copy of a row built by the first constructor therefore keeps only its
                // activityTypeName and the new viewType. A null source throws
                // NullPointerException.
                this.activityData=mMerActDetailBean.getActivityData();
                this.activityTypeName=mMerActDetailBean.getActivityTypeName();
                this.activityDataName=mMerActDetailBean.getActivityDataName();
                this.transAmount=mMerActDetailBean.getTransAmount();
                this.reachStandAmount=mMerActDetailBean.getReachStandAmount();
                this.activityEndTime=mMerActDetailBean.getActivityEndTime();
                this.transTypeDesc=mMerActDetailBean.getTransTypeDesc();
                this.transTypeRemark=mMerActDetailBean.getTransTypeRemark();
                this.activityDataStatus=mMerActDetailBean.getActivityDataStatus();
                this.viewType = viewType;
            }

            public int getViewType() {
                return this.viewType;
            }

            /**
             * Lets a row take a different tag after construction without rebuilding it through the
             * copy constructor.
             */
            public void setViewType(final int viewType) {
                this.viewType = viewType;
            }

            public String getActivityData() {
                return this.activityData;
            }

            public void setActivityData(final String activityData) {
                this.activityData = activityData;
            }

            public String getActivityTypeName() {
                return this.activityTypeName;
            }

            public void setActivityTypeName(final String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getActivityDataName() {
                return this.activityDataName;
            }

            public void setActivityDataName(final String activityDataName) {
                this.activityDataName = activityDataName;
            }

            public String getActivityEndTime() {
                return this.activityEndTime;
            }

            public void setActivityEndTime(final String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getReachStandAmount() {
                return this.reachStandAmount;
            }

            public void setReachStandAmount(final String reachStandAmount) {
                this.reachStandAmount = reachStandAmount;
            }

            public String getTransAmount() {
                return this.transAmount;
            }

            public void setTransAmount(final String transAmount) {
                this.transAmount = transAmount;
            }

            public String getTransTypeDesc() {
                return this.transTypeDesc;
            }

            public void setTransTypeDesc(final String transTypeDesc) {
                this.transTypeDesc = transTypeDesc;
            }

            public String getTransTypeRemark() {
                return this.transTypeRemark;
            }

            public void setTransTypeRemark(final String transTypeRemark) {
                this.transTypeRemark = transTypeRemark;
            }

            public String getActivityDataStatus() {
                return this.activityDataStatus;
            }

            public void setActivityDataStatus(final String activityDataStatus) {
                this.activityDataStatus = activityDataStatus;
            }

            public String getActivityTypeNo() {
                return this.activityTypeNo;
            }

            public void setActivityTypeNo(final String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public String getPhone() {
                return this.phone;
            }

            public void setPhone(final String phone) {
                this.phone = phone;
            }

            public String getSubType() {
                return this.subType;
            }

            public void setSubType(final String subType) {
                this.subType = subType;
            }

            /**
             * merchantNo and merchantName are filled only by the DataBean constructor or their
             * setters, never by the copy constructor.
             */
            public String getMerchantNo() {
                return this.merchantNo;
            }

            public void setMerchantNo(final String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getMerchantName() {
                return this.merchantName;
            }

            public void setMerchantName(final String merchantName) {
                this.merchantName = merchantName;
            }
        }
    }
}
