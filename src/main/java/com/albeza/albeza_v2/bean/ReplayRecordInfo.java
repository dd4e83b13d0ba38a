/*
 * Maps the reply records of a survey order directly to a list, without the success, code and count
 * envelope the other answers here carry. Each ListBean holds one reply as strings plus a list of
 * pictures. Because a ListBean is also sent back as replyDetail, its field names shape both the
 * parsed answer and the request.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply records of a survey order (GET surveyOrderInfo/selectReplyRecord/...); ApiService returns
 * {@code Result<ReplayRecordInfo>} (no DataBean). A ListBean is also sent back as the JSON request
 * field replyDetail.
 */
public class ReplayRecordInfo implements Serializable {

    /**
     * Null until set, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field has a setter and the class is Serializable because a ListBean travels in both
     * directions. A field added here also becomes part of the object sent as replyDetail, and a
     * renamed field stops matching the answer's key.
     */
    public static class ListBean implements Serializable {

        /**
         * reply_result is a plain string; this class defines no allowed values, so any check on it
         * is up to the caller.
         */
        private String reply_result;
        private String mer_name;
        private String mer_mobile;
        private String card_person_name;
        private String card_person_mobile;
        private String real_name;
        /**
         * provinceCity and trans_address are separate strings, and nothing here joins them.
         */
        private String provinceCity;
        private String trans_address;
        private String reply_remark;
        /**
         * createTime is text as sent. Sorting replies by it needs parsing, because string order
         * matches time order only for fixed-width formats.
         */
        private String createTime;
        /**
         * Null until set, so check it before looping; nothing here sorts the list, so the pictures
         * stay in the order received.
         */
        private List<PicsListBean> picsList;

        public String getReply_result() {
            return reply_result;
        }

        public void setReply_result(String reply_result) {
            this.reply_result = reply_result;
        }

        public String getMer_name() {
            return mer_name;
        }

        public void setMer_name(String mer_name) {
            this.mer_name = mer_name;
        }

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }

        public String getCard_person_name() {
            return card_person_name;
        }

        public void setCard_person_name(String card_person_name) {
            this.card_person_name = card_person_name;
        }

        public String getCard_person_mobile() {
            return card_person_mobile;
        }

        public void setCard_person_mobile(String card_person_mobile) {
            this.card_person_mobile = card_person_mobile;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getProvinceCity() {
            return provinceCity;
        }

        public void setProvinceCity(String provinceCity) {
            this.provinceCity = provinceCity;
        }

        public String getTrans_address() {
            return trans_address;
        }

        public void setTrans_address(String trans_address) {
            this.trans_address = trans_address;
        }

        public String getReply_remark() {
            return reply_remark;
        }

        public void setReply_remark(String reply_remark) {
            this.reply_remark = reply_remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<PicsListBean> getPicsList() {
            return picsList;
        }

        public void setPicsList(List<PicsListBean> picsList) {
            this.picsList = picsList;
        }

        public static class PicsListBean implements Serializable {

            /**
             * Both values are strings stored as given; fetching an image from aliYunUrl is left to
             * the caller.
             */
            private String pictureName;
            private String aliYunUrl;

            public String getPictureName() {
                return pictureName;
            }

            public void setPictureName(String pictureName) {
                this.pictureName = pictureName;
            }

            public String getAliYunUrl() {
                return aliYunUrl;
            }

            public void setAliYunUrl(String aliYunUrl) {
                this.aliYunUrl = aliYunUrl;
            }
        }
    }
}
