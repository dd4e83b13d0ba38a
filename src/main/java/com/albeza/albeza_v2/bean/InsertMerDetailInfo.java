/*
 * Models the detail reply for one onboarded merchant as a tree: an envelope of success, code,
 * message and count around a DataBean. The DataBean joins the merchant's base info with four
 * lists: quotas per service, rates per service, required photo items, and a second list of
 * required items keyed by mri_id. Because parts of the tree are serialized, each nested class
 * implements Serializable. Java serialization throws NotSerializableException when it reaches an
 * object whose class does not.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of an onboarded merchant (POST merchantInfo/queryMerItemDetails); ApiService returns
 * {@code Result<InsertMerDetailInfo.DataBean>}. Parts are cached through CacheUtils, so every
 * nested class is Serializable.
 */
public class InsertMerDetailInfo implements Serializable {

    private boolean success;
    private int code;
    private String message;
    private int count;
    /**
     * Null until set. The nested lists are also null, not empty, when never set, so callers must
     * check them before iterating.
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

    /**
     * Groups one merchant's data. Each list keeps the order it was given in, and nothing here
     * sorts or removes duplicate entries.
     */
    public static class DataBean implements Serializable {

        /**
         * A single object, not a list, so the reply describes exactly one merchant's base info.
         */
        private MerInfoBean merInfo;
        /**
         * Nothing aligns the quota list with the rate list by index, and nothing here keeps the
         * two the same length. Rows should be matched by their own fields, not by position.
         */
        private List<MerServiceQuotaListBean> merServiceQuotaList;
        private List<MerServiceRateListBean> merServiceRateList;
        private List<PhotoRequireItemListBean> photoRequireItemList;
        private List<PrayerRequireItemListBean> prayerRequireItemList;

        public MerInfoBean getMerInfo() {
            return merInfo;
        }

        public void setMerInfo(MerInfoBean merInfo) {
            this.merInfo = merInfo;
        }

        public List<MerServiceQuotaListBean> getMerServiceQuotaList() {
            return merServiceQuotaList;
        }

        public void setMerServiceQuotaList(List<MerServiceQuotaListBean> merServiceQuotaList) {
            this.merServiceQuotaList = merServiceQuotaList;
        }

        public List<MerServiceRateListBean> getMerServiceRateList() {
            return merServiceRateList;
        }

        public void setMerServiceRateList(List<MerServiceRateListBean> merServiceRateList) {
            this.merServiceRateList = merServiceRateList;
        }

        public List<PhotoRequireItemListBean> getPhotoRequireItemList() {
            return photoRequireItemList;
        }

        public void setPhotoRequireItemList(List<PhotoRequireItemListBean> photoRequireItemList) {
            this.photoRequireItemList = photoRequireItemList;
        }

        public List<PrayerRequireItemListBean> getPrayerRequireItemList() {
            return prayerRequireItemList;
        }

        public void setPrayerRequireItemList(List<PrayerRequireItemListBean> prayerRequireItemList) {
            this.prayerRequireItemList = prayerRequireItemList;
        }

        /**
         * Base info as display text: the location is split into province, city and district, and
         * business and industry come only as names. By contrast, the request-side
         * InsertMerParams.MerInfo holds businessType and industryType, each with a separate Str
         * field.
         */
        public static class MerInfoBean implements Serializable {

            /**
             * Only names and location are held here. There is no mobile phone, address or bank
             * data, so a request rebuilt from this reply cannot take those fields from it.
             */
            private String merchantName;
            private String lawyer;
            /**
             * Holds the identity card number as given. Nothing here masks it, so serializing or
             * caching this object keeps the full value.
             */
            private String idCardNo;
            private String province;
            private String city;
            private String district;
            private String businessTypeName;
            private String industryTypeName;

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getLawyer() {
                return lawyer;
            }

            public void setLawyer(String lawyer) {
                this.lawyer = lawyer;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getBusinessTypeName() {
                return businessTypeName;
            }

            public void setBusinessTypeName(String businessTypeName) {
                this.businessTypeName = businessTypeName;
            }

            public String getIndustryTypeName() {
                return industryTypeName;
            }

            public void setIndustryTypeName(String industryTypeName) {
                this.industryTypeName = industryTypeName;
            }
        }

        /**
         * Each row repeats service_name, card_type and holidays_mark next to five limit fields.
         * Nothing here checks that this combination is unique within the list.
         */
        public static class MerServiceQuotaListBean implements Serializable {

            private String service_name;
            private String card_type;
            private String holidays_mark;
            /**
             * Every amount and count is text. For example, a value "5000.00" needs
             * Double.parseDouble before any comparison. A null value makes that call throw
             * NullPointerException, and an empty or non-numeric one makes it throw
             * NumberFormatException.
             */
            private String single_min_amount;
            private String single_count_amount;
            private String single_day_amount;
            private String single_daycard_amount;
            private String single_daycard_count;

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }

            public String getSingle_min_amount() {
                return single_min_amount;
            }

            public void setSingle_min_amount(String single_min_amount) {
                this.single_min_amount = single_min_amount;
            }

            public String getSingle_count_amount() {
                return single_count_amount;
            }

            public void setSingle_count_amount(String single_count_amount) {
                this.single_count_amount = single_count_amount;
            }

            public String getSingle_day_amount() {
                return single_day_amount;
            }

            public void setSingle_day_amount(String single_day_amount) {
                this.single_day_amount = single_day_amount;
            }

            public String getSingle_daycard_amount() {
                return single_daycard_amount;
            }

            public void setSingle_daycard_amount(String single_daycard_amount) {
                this.single_daycard_amount = single_daycard_amount;
            }

            public String getSingle_daycard_count() {
                return single_daycard_count;
            }

            public void setSingle_daycard_count(String single_daycard_count) {
                this.single_daycard_count = single_daycard_count;
            }
        }

        /**
         * One rate row. Like the quota rows, it repeats service_name, card_type and holidays_mark
         * and keeps every numeric value as a String, so the same parsing rules apply.
         */
        public static class MerServiceRateListBean implements Serializable {

            private String service_name;
            private String card_type;
            private String holidays_mark;
            /**
             * rate_type is stored on its own. No method here uses it to pick among rate, capping,
             * safe_line or the ladder fields, so any such choice is made by the caller.
             */
            private String rate_type;
            private String rate;
            private String capping;
            private String safe_line;
            private String single_num_amount;
            /**
             * The ladder values are separate strings with no list structure. ladder1_rate goes
             * with ladder1_max, while ladder2_rate has no max field of its own.
             */
            private String ladder1_rate;
            private String ladder1_max;
            private String ladder2_rate;

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }

            public String getRate_type() {
                return rate_type;
            }

            public void setRate_type(String rate_type) {
                this.rate_type = rate_type;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getCapping() {
                return capping;
            }

            public void setCapping(String capping) {
                this.capping = capping;
            }

            public String getSafe_line() {
                return safe_line;
            }

            public void setSafe_line(String safe_line) {
                this.safe_line = safe_line;
            }

            public String getSingle_num_amount() {
                return single_num_amount;
            }

            public void setSingle_num_amount(String single_num_amount) {
                this.single_num_amount = single_num_amount;
            }

            public String getLadder1_rate() {
                return ladder1_rate;
            }

            public void setLadder1_rate(String ladder1_rate) {
                this.ladder1_rate = ladder1_rate;
            }

            public String getLadder1_max() {
                return ladder1_max;
            }

            public void setLadder1_max(String ladder1_max) {
                this.ladder1_max = ladder1_max;
            }

            public String getLadder2_rate() {
                return ladder2_rate;
            }

            public void setLadder2_rate(String ladder2_rate) {
                this.ladder2_rate = ladder2_rate;
            }
        }

        /**
         * mri_id is numeric text: BasicInfoFragment sorts the list with Integer.valueOf(mri_id).
         */
        public static class PhotoRequireItemListBean implements Serializable {

            /**
             * Kept as text even though it is sorted by numeric value. Integer.valueOf throws
             * NumberFormatException on null, empty or non-numeric text, and on digits above
             * 2147483647, so one bad entry aborts the whole sort. Sorting by the raw string
             * instead would put "10" before "9".
             */
            private String mri_id;
            /** 证件名称 */
            private String item_name;
            /** 证件照片地址 */
            private String content;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }
        }

        /**
         * Holds the same mri_id and content pair as the photo items, but without item_name.
         * Nothing in this class links the two lists to each other.
         */
        public static class PrayerRequireItemListBean implements Serializable {

            private String mri_id;
            private String content;

            public String getMri_id() {
                return mri_id;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
