/*
 * Holds the detail of one survey order together with an optional reply, as one Serializable object
 * built from two static nested beans. SurveyOrderDetailBean carries the order's fields and its
 * picture list; ReplyDetailBean carries the reply's fields and reuses
 * SurveyOrderDetailBean.PicsListBean for its own pictures, so both picture lists share one element
 * type. The outer class adds two booleans, flag and hasReplyDetail, which are set apart from the
 * beans and never checked against them. Every field is filled only through its setter; nothing
 * here parses, converts or validates values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class SurveyOrderDetailInfo implements Serializable{

    /**
     * A primitive boolean, so it reads false both when set to false and when never set.
     */
    private boolean flag;
    /**
     * Null until setSurveyOrderDetail runs; the outer class creates neither nested bean itself.
     */
    private SurveyOrderDetailBean surveyOrderDetail;
    private ReplyDetailBean replyDetail;
    /**
     * Set independently of replyDetail: nothing here makes it true when replyDetail is non-null or
     * false when it is null, so a reader trusting one alone can disagree with the other.
     */
    private boolean hasReplyDetail;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public SurveyOrderDetailBean getSurveyOrderDetail() {
        return surveyOrderDetail;
    }

    public void setSurveyOrderDetail(SurveyOrderDetailBean surveyOrderDetail) {
        this.surveyOrderDetail = surveyOrderDetail;
    }

    public ReplyDetailBean getReplyDetail() {
        return replyDetail;
    }

    /**
     * Leaves hasReplyDetail untouched; setting a reply here, or clearing it with null, needs a
     * matching setHasReplyDetail call for the two to agree.
     */
    public void setReplyDetail(ReplyDetailBean replyDetail) {
        this.replyDetail = replyDetail;
    }

    public boolean isHasReplyDetail() {
        return hasReplyDetail;
    }

    public void setHasReplyDetail(boolean hasReplyDetail) {
        this.hasReplyDetail = hasReplyDetail;
    }

    /**
     * Static nested, so it holds no reference to an enclosing SurveyOrderDetailInfo and can be
     * built and serialized on its own, as in new SurveyOrderDetailInfo.SurveyOrderDetailBean().
     */
    public static class SurveyOrderDetailBean implements Serializable{

        /**
         * id is a primitive int, so an unset id reads 0 and cannot be told apart from a real id of
         * 0.
         */
        private int id;
        /**
         * Times are kept as Strings with no enforced format; comparing two compares text, which
         * orders correctly only with a fixed-width layout: "10:00" sorts before "9:00" because '1'
         * precedes '9', while "09:00" sorts first.
         */
        private String create_time;
        private String last_update_time;
        private String acq_reference_no;
        private String acq_reply_status;
        /**
         * A double, so decimal amounts are held in binary floating point: setAmount(0.1 + 0.2)
         * stores 0.30000000000000004, and sums or equality checks on amounts can be off by such
         * tiny fractions.
         */
        private double amount;
        private String deal_remark;
        /**
         * A second double set on its own; nothing here keeps it equal to, or derived from, amount.
         */
        private double trans_amount;
        /**
         * Several fields come as a code and a matching _value text, here pay_method and
         * pay_method_value; both are stored as given and never mapped onto each other, so they
         * agree only if the caller sets both.
         */
        private String pay_method;
        private String order_remark;
        private String order_service_code;
        private String final_have_look_no;
        private String order_service_code_value;
        private String order_status;
        private String order_type_code_value;
        private String order_type_code;
        private String template_files_name;
        private String pa_user_no;
        private String one_agent_no;
        private String user_node;
        private String have_add_deduct;
        /**
         * A plain String; ReplyDetailBean has its own order_no, and nothing here checks that a
         * reply's order_no matches its order's.
         */
        private String order_no;
        private String reply_status_value;
        private String pay_method_value;
        /**
         * Another String time, with no check that it falls after create_time.
         */
        private String reply_end_time;
        private String trans_order_database;
        private String reply_status;
        private String deal_status;
        private String trans_time;
        private String deal_status_value;
        private String trans_status_value;
        private String merchant_no;
        private String trans_status;
        private String trans_order_no;
        private String agent_name;
        private String agent_no;
        private String agent_node;
        private String trans_account_no;
        /**
         * A primitive int that reads 0 until set.
         */
        private int urge_num;
        /**
         * Starts null rather than empty, so iterating the result of getPicsList on a fresh bean
         * throws NullPointerException.
         */
        private List<PicsListBean> picsList;

        public String getAcq_reference_no() {
            return acq_reference_no;
        }

        public void setAcq_reference_no(String acq_reference_no) {
            this.acq_reference_no = acq_reference_no;
        }

        public String getAcq_reply_status() {
            return acq_reply_status;
        }

        public void setAcq_reply_status(String acq_reply_status) {
            this.acq_reply_status = acq_reply_status;
        }

        /**
         * Returns the stored double unrounded; any rounding or formatting for display is left to
         * callers.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }


        public int getUrge_num() {
            return urge_num;
        }

        public void setUrge_num(int urge_num) {
            this.urge_num = urge_num;
        }

        public String getFinal_have_look_no() {
            return final_have_look_no;
        }

        public void setFinal_have_look_no(String final_have_look_no) {
            this.final_have_look_no = final_have_look_no;
        }

        /**
         * Returns the stored list itself, so changes made through the result alter this bean;
         * since ReplyDetailBean uses the same element type, one list object can be set on both
         * beans and is then shared.
         */
        public List<PicsListBean> getPicsList() {
            return picsList;
        }

        public void setPicsList(List<PicsListBean> picsList) {
            this.picsList = picsList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public String getOne_agent_no() {
            return one_agent_no;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public String getReply_status() {
            return reply_status;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        public String getTrans_time() {
            return trans_time;
        }

        public void setTrans_time(String trans_time) {
            this.trans_time = trans_time;
        }

        public String getReply_end_time() {
            return reply_end_time;
        }

        public void setReply_end_time(String reply_end_time) {
            this.reply_end_time = reply_end_time;
        }

        public String getDeal_remark() {
            return deal_remark;
        }

        public void setDeal_remark(String deal_remark) {
            this.deal_remark = deal_remark;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getUser_node() {
            return user_node;
        }

        public void setUser_node(String user_node) {
            this.user_node = user_node;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public double getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public String getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }



        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public String getAgent_node() {
            return agent_node;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        public String getHave_add_deduct() {
            return have_add_deduct;
        }

        public void setHave_add_deduct(String have_add_deduct) {
            this.have_add_deduct = have_add_deduct;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getTrans_order_database() {
            return trans_order_database;
        }

        public void setTrans_order_database(String trans_order_database) {
            this.trans_order_database = trans_order_database;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_service_code_value() {
            return order_service_code_value;
        }

        public void setOrder_service_code_value(String order_service_code_value) {
            this.order_service_code_value = order_service_code_value;
        }



        public String getTrans_order_no() {
            return trans_order_no;
        }

        public void setTrans_order_no(String trans_order_no) {
            this.trans_order_no = trans_order_no;
        }

        public String getOrder_type_code_value() {
            return order_type_code_value;
        }

        public void setOrder_type_code_value(String order_type_code_value) {
            this.order_type_code_value = order_type_code_value;
        }


        public String getPa_user_no() {
            return pa_user_no;
        }

        public void setPa_user_no(String pa_user_no) {
            this.pa_user_no = pa_user_no;
        }

        public String getDeal_status_value() {
            return deal_status_value;
        }

        public void setDeal_status_value(String deal_status_value) {
            this.deal_status_value = deal_status_value;
        }

        public String getTrans_account_no() {
            return trans_account_no;
        }

        public void setTrans_account_no(String trans_account_no) {
            this.trans_account_no = trans_account_no;
        }

        public String getReply_status_value() {
            return reply_status_value;
        }

        public void setReply_status_value(String reply_status_value) {
            this.reply_status_value = reply_status_value;
        }

        public String getTemplate_files_name() {
            return template_files_name;
        }

        public void setTemplate_files_name(String template_files_name) {
            this.template_files_name = template_files_name;
        }

        public String getOrder_service_code() {
            return order_service_code;
        }

        public void setOrder_service_code(String order_service_code) {
            this.order_service_code = order_service_code;
        }

        public String getOrder_type_code() {
            return order_type_code;
        }

        public void setOrder_type_code(String order_type_code) {
            this.order_type_code = order_type_code;
        }

        public String getPay_method_value() {
            return pay_method_value;
        }

        public void setPay_method_value(String pay_method_value) {
            this.pay_method_value = pay_method_value;
        }

        public String getTrans_status_value() {
            return trans_status_value;
        }

        public void setTrans_status_value(String trans_status_value) {
            this.trans_status_value = trans_status_value;
        }

        public String getTrans_status() {
            return trans_status;
        }

        public void setTrans_status(String trans_status) {
            this.trans_status = trans_status;
        }

        /**
         * Pairs a picture name with a URL string; neither is checked or fetched here. Being nested
         * here, it is named SurveyOrderDetailBean.PicsListBean from ReplyDetailBean.
         */
        public static class PicsListBean implements Serializable{

            private String pictureName;
            private String aliYunUrl;

            public String getPictureName() {
                return pictureName;
            }

            public void setPictureName(String pictureName) {
                this.pictureName = pictureName;
            }

            /**
             * Returns the URL string unchanged; nothing checks that it is well-formed.
             */
            public String getAliYunUrl() {
                return aliYunUrl;
            }

            public void setAliYunUrl(String aliYunUrl) {
                this.aliYunUrl = aliYunUrl;
            }
        }
    }

    /**
     * Holds one reply's fields. Several of them (order_no, agent_node, deal_status,
     * deal_status_value, create_time) share names with fields of SurveyOrderDetailBean but are
     * separate copies, so updating one bean leaves the other as it was.
     */
    public static class ReplyDetailBean implements Serializable{

        /**
         * Separate from the order bean's id; a primitive int, so it reads 0 until set.
         */
        private int id;
        /**
         * create_time and last_update_time are unchecked Strings; nothing ensures the update time
         * is not earlier than the creation time.
         */
        private String create_time;
        private String last_update_time;
        private String card_person_name;
        private String reply_remark;
        private String order_no;
        /**
         * reply_result pairs with reply_result_value as a code and its text; both are stored as
         * given, with no mapping between them.
         */
        private String reply_result_value;
        private String reply_result;
        private String province;
        /**
         * A String, not a number: counts compare as text, so "10" sorts before "9", and arithmetic
         * needs a parse that throws NumberFormatException on non-digit input.
         */
        private String reply_record_count;
        private String real_name;
        private String mer_name;
        private String reply_role_type;
        private String reply_role_no;
        private String reply_files_name;
        private String agent_node;
        private String city;
        /**
         * Mobile numbers are kept as Strings, which preserves leading zeros or a leading plus sign
         * that a numeric type would drop.
         */
        private String card_person_mobile;
        private String mer_mobile;
        private String deal_status_value;
        /**
         * Pairs with deal_status_value as in the order bean; these copies are not linked to the
         * order bean's fields.
         */
        private String deal_status;
        private String trans_address;
        /**
         * Uses the order bean's picture type and stays null until setPicsList is called.
         */
        private List<SurveyOrderDetailBean.PicsListBean> picsList;

        public List<SurveyOrderDetailBean.PicsListBean> getPicsList() {
            return picsList;
        }

        public void setPicsList(List<SurveyOrderDetailBean.PicsListBean> picsList) {
            this.picsList = picsList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getCard_person_name() {
            return card_person_name;
        }

        public void setCard_person_name(String card_person_name) {
            this.card_person_name = card_person_name;
        }

        public String getReply_remark() {
            return reply_remark;
        }

        public void setReply_remark(String reply_remark) {
            this.reply_remark = reply_remark;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getReply_result_value() {
            return reply_result_value;
        }

        public void setReply_result_value(String reply_result_value) {
            this.reply_result_value = reply_result_value;
        }

        public String getReply_result() {
            return reply_result;
        }

        public void setReply_result(String reply_result) {
            this.reply_result = reply_result;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReply_record_count() {
            return reply_record_count;
        }

        public void setReply_record_count(String reply_record_count) {
            this.reply_record_count = reply_record_count;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getMer_name() {
            return mer_name;
        }

        public void setMer_name(String mer_name) {
            this.mer_name = mer_name;
        }

        public String getReply_role_type() {
            return reply_role_type;
        }

        public void setReply_role_type(String reply_role_type) {
            this.reply_role_type = reply_role_type;
        }

        public String getReply_role_no() {
            return reply_role_no;
        }

        public void setReply_role_no(String reply_role_no) {
            this.reply_role_no = reply_role_no;
        }

        public String getReply_files_name() {
            return reply_files_name;
        }

        public void setReply_files_name(String reply_files_name) {
            this.reply_files_name = reply_files_name;
        }

        public String getAgent_node() {
            return agent_node;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCard_person_mobile() {
            return card_person_mobile;
        }

        public void setCard_person_mobile(String card_person_mobile) {
            this.card_person_mobile = card_person_mobile;
        }

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }

        public String getDeal_status_value() {
            return deal_status_value;
        }

        public void setDeal_status_value(String deal_status_value) {
            this.deal_status_value = deal_status_value;
        }

        public String getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }

        public String getTrans_address() {
            return trans_address;
        }

        public void setTrans_address(String trans_address) {
            this.trans_address = trans_address;
        }
    }
}
