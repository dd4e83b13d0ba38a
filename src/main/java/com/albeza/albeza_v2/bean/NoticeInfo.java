/*
 * Response envelope for a list of notices: an int code, a message, a success flag, a count and a
 * list of DataBean entries. Each DataBean is one notice, with snake_case fields for id, times,
 * user, title, link, content, read and status markers, type codes, images, attachment and a
 * profit-view flag. The envelope fields are independent, so success, code and data can disagree
 * and callers must decide which to trust. All classes here are Serializable and hold no logic
 * beyond getters and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeInfo implements Serializable {

    private int code;
    private String message;
    private boolean success;
    /**
     * count is stored on its own; nothing keeps it equal to data.size(), and data stays null until
     * setData is called, so check for null before iterating.
     */
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created and serialized without a NoticeInfo instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Numeric id, while NoticeMsgInfo keeps its ntId as a String, so moving between the two
         * needs a conversion such as String.valueOf.
         */
        private int nt_id;//通知消息id
        private String create_time;//创建时间
        private String login_user;//用户名
        private String title;//标题
        private String link;//消息连接
        /**
         * Starts as an empty string rather than null, so a DataBean that never had content set
         * returns that from getContent; setContent(null) still makes it null.
         */
        private String content = "";//消息内容
        private String receive_type;//阅读标识
        private int msg_type;//消息类型
        private String oem_type;//oem标识
        /**
         * An int rather than a boolean; which values mean forced viewing is not set in this class.
         */
        private int strong;//强制查看
        private String show_status;//显示状态
        private String title_img;//标题图片地址
        private String sys_type;
        /**
         * The upper-case name gives the accessors getSTATUS and setSTATUS, so renaming the field
         * also renames these methods for every caller.
         */
        private String STATUS;//通知发送状态
        private String notice_type;//公告类型
        private String issued_org;//下发组织
        private String issued_time;//下发时间
        private String attachment;//附件地址
        private String message_img;//公告图
        private boolean is_profit;//是否查看收益

        public int getNt_id() {
            return nt_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLogin_user() {
            return login_user;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }

        public String getReceive_type() {
            return receive_type;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public String getOem_type() {
            return oem_type;
        }

        public int getStrong() {
            return strong;
        }

        public String getShow_status() {
            return show_status;
        }

        public String getTitle_img() {
            return title_img;
        }

        public String getSys_type() {
            return sys_type;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getNotice_type() {
            return notice_type;
        }

        public String getIssued_org() {
            return issued_org;
        }

        public String getIssued_time() {
            return issued_time;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getMessage_img() {
            return message_img;
        }

        /**
         * The field already begins with is_, so the boolean getter convention yields isIs_profit.
         */
        public boolean isIs_profit() {
            return is_profit;
        }

        public void setNt_id(int nt_id) {
            this.nt_id = nt_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLogin_user(String login_user) {
            this.login_user = login_user;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReceive_type(String receive_type) {
            this.receive_type = receive_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public void setOem_type(String oem_type) {
            this.oem_type = oem_type;
        }

        public void setStrong(int strong) {
            this.strong = strong;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public void setSys_type(String sys_type) {
            this.sys_type = sys_type;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setNotice_type(String notice_type) {
            this.notice_type = notice_type;
        }

        public void setIssued_org(String issued_org) {
            this.issued_org = issued_org;
        }

        public void setIssued_time(String issued_time) {
            this.issued_time = issued_time;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setMessage_img(String message_img) {
            this.message_img = message_img;
        }

        public void setIs_profit(boolean is_profit) {
            this.is_profit = is_profit;
        }
    }
}
