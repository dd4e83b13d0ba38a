/*
 * Models the merchant detail answer: a wrapper with success, code, message and count around a
 * DataBean. The DataBean holds the merchant's identity, flags, transaction totals and several
 * lists: rate options, activities, bp data, hardware, and seven-day and half-year series. The rate
 * options form a two-level tree, in which each multiRateShowBeanInfo carries its list of ArrayBean
 * choices and a selectBean slot that the client fills with one of them. Everything is plain state
 * with getters and setters, and nothing is computed, ordered or validated.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant details (GET merchant/getMerchantDetails/{merchantNo}); ApiService returns
 * {@code Result<MenchantDetailInfo.DataBean>}. The multiRateShowBean list is put into a Bundle as
 * Serializable, so every nested class is Serializable.
 */
public class MenchantDetailInfo implements Serializable {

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

    /**
     * DataBean and every nested type implement Serializable but declare no serialVersionUID, so
     * the JVM derives one from each class shape. Changing the fields of any of them alters that
     * id, and a copy written before the change, for example one saved in a Bundle, can no longer
     * be read back.
     */
    public static class DataBean implements Serializable {

        /**
         * merchantInfo is a nested object and is null when it is absent, so callers must check it
         * before reading merchantNo or merchantName.
         */
        private MerchantInfoBean merchantInfo;
        /**
         * acqMerStatus and acq_into_no are Strings with no set of allowed values enforced here.
         * showApplyAcqMerButton is a separate flag and is not derived from them.
         */
        private String acqMerStatus;
        private String acq_into_no;
        /**
         * These three flags default to false when the key is missing, so an absent key reads the
         * same as an explicit false.
         */
        private boolean showApplyAcqMerButton;
        private boolean directMerchant;
        private boolean canRateReplace;
        /**
         * The money and count totals are Strings, not numbers, so callers must parse them before
         * doing arithmetic and must handle null. Formatting such as separators or decimals stays
         * exactly as sent.
         */
        private String currentTransMoney;
        private String currentTransTotal;
        private String allTransMoney;
        private String allTransTotal;
        /**
         * multiRateFlag is a String kept apart from multiRateShowBean, and nothing here ties the
         * two together, so the flag can be set while the list is null or empty.
         */
        private String multiRateFlag;
        /**
         * For Bundle transport the list object at runtime must itself be Serializable, as an
         * ArrayList is. The declared type List does not guarantee this, and a non-serializable
         * list implementation makes the write fail during serialization.
         */
        private List<multiRateShowBeanInfo> multiRateShowBean;
        /**
         * Each list is stored and returned as the same reference, with no copy made. Changes made
         * through a getter's list therefore show up in this bean and in anything else that holds
         * it.
         */
        private List<ActivityBean> activityDataDetails;
        private List<BpDatasBean> bpDatas;
        /**
         * hardwares holds key/value/description rows. An absent key leaves the list null rather
         * than empty, so iterate over it only after a null check.
         */
        private List<HardwaresBean> hardwares;
        /**
         * sevenDayDatas and halfYearDatas use separate types with identical shapes. Each type is
         * named in its own getter and setter signatures and in the serialized form, so they cannot
         * be swapped or merged without changing both.
         */
        private List<SevenDayDatasBean> sevenDayDatas;
        private List<HalfYearDatasBean> halfYearDatas;
        /**
         * vasRateDetailVo is a single object rather than a list, so it holds at most one rate
         * number and name.
         */
        private VasRateDetailVoBean vasRateDetailVo;

        public MerchantInfoBean getMerchantInfo() {
            return merchantInfo;
        }

        public void setMerchantInfo(MerchantInfoBean merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        public String getAcqMerStatus() {
            return acqMerStatus;
        }

        public void setAcqMerStatus(String acqMerStatus) {
            this.acqMerStatus = acqMerStatus;
        }

        public String getAcq_into_no() {
            return acq_into_no;
        }

        public void setAcq_into_no(String acq_into_no) {
            this.acq_into_no = acq_into_no;
        }

        public boolean isShowApplyAcqMerButton() {
            return showApplyAcqMerButton;
        }

        public void setShowApplyAcqMerButton(boolean showApplyAcqMerButton) {
            this.showApplyAcqMerButton = showApplyAcqMerButton;
        }

        public boolean isDirectMerchant() {
            return directMerchant;
        }

        public void setDirectMerchant(boolean directMerchant) {
            this.directMerchant = directMerchant;
        }

        public boolean isCanRateReplace() {
            return canRateReplace;
        }

        public void setCanRateReplace(boolean canRateReplace) {
            this.canRateReplace = canRateReplace;
        }

        public String getCurrentTransMoney() {
            return currentTransMoney;
        }

        public void setCurrentTransMoney(String currentTransMoney) {
            this.currentTransMoney = currentTransMoney;
        }

        public String getCurrentTransTotal() {
            return currentTransTotal;
        }

        public void setCurrentTransTotal(String currentTransTotal) {
            this.currentTransTotal = currentTransTotal;
        }

        public String getAllTransMoney() {
            return allTransMoney;
        }

        public void setAllTransMoney(String allTransMoney) {
            this.allTransMoney = allTransMoney;
        }

        public String getAllTransTotal() {
            return allTransTotal;
        }

        public void setAllTransTotal(String allTransTotal) {
            this.allTransTotal = allTransTotal;
        }

        public String getMultiRateFlag() {
            return multiRateFlag;
        }

        public void setMultiRateFlag(String multiRateFlag) {
            this.multiRateFlag = multiRateFlag;
        }

        public List<multiRateShowBeanInfo> getMultiRateShowBean() {
            return multiRateShowBean;
        }

        public void setMultiRateShowBean(List<multiRateShowBeanInfo> multiRateShowBean) {
            this.multiRateShowBean = multiRateShowBean;
        }

        public List<ActivityBean> getActivityDataDetails() {
            return activityDataDetails;
        }

        public void setActivityDataDetails(List<ActivityBean> activityDataDetails) {
            this.activityDataDetails = activityDataDetails;
        }

        public List<BpDatasBean> getBpDatas() {
            return bpDatas;
        }

        public void setBpDatas(List<BpDatasBean> bpDatas) {
            this.bpDatas = bpDatas;
        }

        public List<HardwaresBean> getHardwares() {
            return hardwares;
        }

        public void setHardwares(List<HardwaresBean> hardwares) {
            this.hardwares = hardwares;
        }

        public List<SevenDayDatasBean> getSevenDayDatas() {
            return sevenDayDatas;
        }

        public void setSevenDayDatas(List<SevenDayDatasBean> sevenDayDatas) {
            this.sevenDayDatas = sevenDayDatas;
        }

        public List<HalfYearDatasBean> getHalfYearDatas() {
            return halfYearDatas;
        }

        public void setHalfYearDatas(List<HalfYearDatasBean> halfYearDatas) {
            this.halfYearDatas = halfYearDatas;
        }

        public VasRateDetailVoBean getVasRateDetailVo() {
            return vasRateDetailVo;
        }

        public void setVasRateDetailVo(VasRateDetailVoBean vasRateDetailVo) {
            this.vasRateDetailVo = vasRateDetailVo;
        }

        public static class MerchantInfoBean implements Serializable {

            private String merchantNo;
            private String merchantName;
            private String mobilephone;
            private String agentName;
            /**
             * hlfActive is a String rather than a boolean, so checks against it are text
             * comparisons, and it is null when absent.
             */
            private String hlfActive;

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getHlfActive() {
                return hlfActive;
            }

            public void setHlfActive(String hlfActive) {
                this.hlfActive = hlfActive;
            }
        }

        /**
         * One activity row holds a name, a status, an end time and a transaction amount, all as
         * text, and no date or amount parsing happens here.
         */
        public static class ActivityBean implements Serializable {

            private String activityDataName;
            private String activityDataStatus;
            private String activityEndTime;
            private String transAmount;

            public String getActivityDataName() {
                return activityDataName;
            }

            public void setActivityDataName(String activityDataName) {
                this.activityDataName = activityDataName;
            }

            public String getActivityDataStatus() {
                return activityDataStatus;
            }

            public void setActivityDataStatus(String activityDataStatus) {
                this.activityDataStatus = activityDataStatus;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }

        /**
         * One bpDatas row, identified by bpId. Its status, re-examination state and report state
         * are three independent Strings, and no allowed values are enforced for any of them.
         */
        public static class BpDatasBean implements Serializable {

            /**
             * bpId also appears on multiRateShowBeanInfo and on ArrayBean. Matching rows across
             * these lists is left to callers, and nothing here keeps them in step.
             */
            private String bpId;
            private String bpName;
            private String bpStatus;
            private String transAmount;
            private String reexamineStatus;
            private String reportStatus;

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

            public String getBpStatus() {
                return bpStatus;
            }

            public void setBpStatus(String bpStatus) {
                this.bpStatus = bpStatus;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getReexamineStatus() {
                return reexamineStatus;
            }

            public void setReexamineStatus(String reexamineStatus) {
                this.reexamineStatus = reexamineStatus;
            }

            public String getReportStatus() {
                return reportStatus;
            }

            public void setReportStatus(String reportStatus) {
                this.reportStatus = reportStatus;
            }
        }

        /**
         * A key/value/description triple in which both key and value are Strings, so a numeric
         * value must be parsed by whoever reads it.
         */
        public static class HardwaresBean implements Serializable {

            private String key;
            private String value;
            private String description;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * Has the same key/value shape as HalfYearDatasBean. List order is the order in which
         * entries were set, since nothing here sorts them.
         */
        public static class SevenDayDatasBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Half-year series entries stored as key/value text. Any ordering by period relies on the
         * list order as it was set.
         */
        public static class HalfYearDatasBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Holds the rate number and name as Strings. rateNo is not checked against any ArrayBean
         * or multiRateShowBean entry.
         */
        public static class VasRateDetailVoBean implements Serializable {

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

        /**
         * selectBean is not sent by the server; ChangeBusinessProductAct stores the chosen ArrayBean in it.
         */
        public static class multiRateShowBeanInfo implements Serializable {

            private String bpId;
            private String merchantNo;
            private String serviceType;
            private String settleType;
            private String title;
            /**
             * rate holds this entry's current value as text, and array holds the ArrayBean
             * choices. Setting selectBean does not change rate, so the two can differ until a
             * caller updates one of them.
             */
            private String rate;
            /**
             * Nothing here checks that array is non-empty or that selectBean is one of its items.
             */
            private List<ArrayBean> array;
            /**
             * selectBean is not transient, so the chosen ArrayBean is written out with the rest of
             * the entry when the list goes into a Bundle and is restored on the other side. It
             * stays null until a choice is made.
             */
            private ArrayBean selectBean;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getSettleType() {
                return settleType;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public List<ArrayBean> getArray() {
                return array;
            }

            public void setArray(List<ArrayBean> array) {
                this.array = array;
            }

            public ArrayBean getSelectBean() {
                return selectBean;
            }

            /**
             * Stores the given reference as it is. Choosing again replaces the stored choice, and
             * passing null clears it.
             */
            public void setSelectBean(ArrayBean selectBean) {
                this.selectBean = selectBean;
            }

            /**
             * One choice for a rate entry, holding a bpId, a curId and a rate, all as Strings. The
             * same object can be held in both array and selectBean, and Java serialization
             * restores that shared reference when both are written in the same stream.
             */
            public static class ArrayBean implements Serializable {

                private String bpId;
                private String curId;
                private String rate;

                public String getBpId() {
                    return bpId;
                }

                public void setBpId(String bpId) {
                    this.bpId = bpId;
                }

                public String getCurId() {
                    return curId;
                }

                public void setCurId(String curId) {
                    this.curId = curId;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }
            }
        }
    }
}
