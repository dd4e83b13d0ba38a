/*
 * Carries one page of a paged result: the rows in list, each a ListBean, and the paging figures
 * that came with them. Every field has a plain getter and setter that stores or returns the value
 * as given. No method computes, checks or links one figure to another, so whoever fills an
 * instance decides whether they agree. The outer class and ListBean both implement Serializable,
 * so a filled instance can go through Java object serialization as long as the List objects placed
 * in it are serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述： 调差列表信息
 */
public class SurveyOrderInfo implements Serializable {

    /**
     * The int paging fields default to 0 and the booleans to false when never set, so a page
     * number or count of 0 cannot be told apart from one that was never filled in.
     */
    private int endRow;
    private int firstPage;
    /**
     * The page flags are stored apart from pageNum and pages. Setting pageNum to 3 while pages is
     * 3 leaves hasNextPage and isLastPage as they were, so the caller must also set hasNextPage
     * false and isLastPage true.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * Because this field name already starts with is, its accessors are isIsFirstPage and
     * setIsFirstPage, which under JavaBeans naming still expose a property named isFirstPage; the
     * same holds for isLastPage.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    /**
     * navigateFirstPage and navigateLastPage are not derived from navigatepageNums; a list of 4,
     * 5, 6 agrees with first 4 and last 6 only if all three were set that way.
     */
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    /**
     * prePage and nextPage are plain stored ints, not pageNum minus or plus one, so they hold
     * whatever the filler last set, or 0 if it set nothing.
     */
    private int prePage;
    /**
     * size is a stored number, not list.size(), so the two can differ if only one of them is
     * updated.
     */
    private int size;
    private int startRow;
    /**
     * total is an int and so cannot hold a count above Integer.MAX_VALUE (2147483647).
     */
    private int total;
    /**
     * list stays null until setList is called; it then holds the very List object passed in, not a
     * copy.
     */
    private List<ListBean> list;
    /**
     * navigatepageNums is also kept by reference and is null until set.
     */
    private List<Integer> navigatepageNums;

    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored reference itself, which may be null; changes made through it show up in
     * this object and in any other holder of the same list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Named isHasNextPage because the field is hasNextPage; it returns the stored flag and does
     * not look at pageNum or pages.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Reads the isFirstPage field; the doubled prefix comes from the field name, not from a second
     * flag.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Keeps the caller's list, so later additions or removals on that list are seen here, and size
     * is not updated to match.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    /**
     * Accepts any int, including negative values; nothing compares it with the length of list.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list. Each field has a plain accessor pair. The String fields read null until
     * set, while id and urge_num read 0 and trans_amount reads 0.0, so an unset number looks the
     * same as a real zero. The class implements Serializable because the outer class holds these
     * rows in its list, and Java serialization needs every reachable object to be serializable.
     */
    public static class ListBean implements Serializable {

        private String acq_code;
        private String acq_merchant_no;
        private String acq_reference_no;
        private String acq_reply_status;
        private String agent_deduct_deal_status;
        private String agent_issue_deal_status;
        private String agent_no;
        private String agent_node;
        /**
         * The time fields here (create_time, last_reply_time, last_update_time, reply_end_time and
         * trans_time) are plain Strings: they are stored and returned as given, and any parsing or
         * comparison is left to the caller.
         */
        private String create_time;
        private String creator;
        private String deal_remark;
        /**
         * Each code field and its _value partner, such as deal_status and deal_status_value, are
         * set separately. Changing the code does not refresh the value text, so the two stay in
         * step only if both setters are called.
         */
        private String deal_status;
        private String deal_status_value;
        private String final_have_look_no;
        private String have_add_deduct;
        private int id;
        private String last_reply_time;
        private String last_update_time;
        private String merchant_no;
        private String one_agent_no;
        private String order_no;
        private String order_remark;
        private String order_service_code;
        private String order_service_code_value;   // 服务费类型
        private String order_status;
        private String order_type_code;
        private String order_type_code_value; // 单据类型
        private String own_status;
        private String pa_user_no;
        private String pay_method;
        private String pay_method_value;
        private String reply_end_time; // 回复到期时间
        private String reply_status;
        private String reply_status_value;
        private String template_files_name;
        private String trans_account_no;
        /**
         * trans_amount is a binary double: a decimal amount such as 0.1 is held only
         * approximately, so summing many rows can drift from the exact decimal total.
         */
        private double trans_amount;
        private String trans_order_database;
        private String trans_order_no;
        private String trans_status;
        private String trans_status_value;
        private String trans_time;
        /**
         * urge_num is an int set with no range check, so it takes negative values as readily as
         * positive ones.
         */
        private int urge_num;
        private String user_node;

        public String getAcq_code() {
            return acq_code;
        }

        public String getAcq_merchant_no() {
            return acq_merchant_no;
        }

        public String getAcq_reference_no() {
            return acq_reference_no;
        }

        public String getAcq_reply_status() {
            return acq_reply_status;
        }

        public String getAgent_deduct_deal_status() {
            return agent_deduct_deal_status;
        }

        public String getAgent_issue_deal_status() {
            return agent_issue_deal_status;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public String getAgent_node() {
            return agent_node;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator() {
            return creator;
        }

        public String getDeal_remark() {
            return deal_remark;
        }

        public String getDeal_status() {
            return deal_status;
        }

        public String getDeal_status_value() {
            return deal_status_value;
        }

        public String getFinal_have_look_no() {
            return final_have_look_no;
        }

        public String getHave_add_deduct() {
            return have_add_deduct;
        }

        public int getId() {
            return id;
        }

        public String getLast_reply_time() {
            return last_reply_time;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public String getOne_agent_no() {
            return one_agent_no;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public String getOrder_service_code() {
            return order_service_code;
        }

        public String getOrder_service_code_value() {
            return order_service_code_value;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_type_code() {
            return order_type_code;
        }

        public String getOrder_type_code_value() {
            return order_type_code_value;
        }

        public String getOwn_status() {
            return own_status;
        }

        public String getPa_user_no() {
            return pa_user_no;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_method_value() {
            return pay_method_value;
        }

        public String getReply_end_time() {
            return reply_end_time;
        }

        public String getReply_status() {
            return reply_status;
        }

        public String getReply_status_value() {
            return reply_status_value;
        }

        public String getTemplate_files_name() {
            return template_files_name;
        }

        public String getTrans_account_no() {
            return trans_account_no;
        }

        /**
         * Returns the stored double as is; formatting for display, for example showing 12.5 as
         * 12.50, is left to the caller.
         */
        public double getTrans_amount() {
            return trans_amount;
        }

        public String getTrans_order_database() {
            return trans_order_database;
        }

        public String getTrans_order_no() {
            return trans_order_no;
        }

        public String getTrans_status() {
            return trans_status;
        }

        public String getTrans_status_value() {
            return trans_status_value;
        }

        public String getTrans_time() {
            return trans_time;
        }

        public int getUrge_num() {
            return urge_num;
        }

        public String getUser_node() {
            return user_node;
        }

        public void setAcq_code(String acq_code) {
            this.acq_code = acq_code;
        }

        public void setAcq_merchant_no(String acq_merchant_no) {
            this.acq_merchant_no = acq_merchant_no;
        }

        public void setAcq_reference_no(String acq_reference_no) {
            this.acq_reference_no = acq_reference_no;
        }

        public void setAcq_reply_status(String acq_reply_status) {
            this.acq_reply_status = acq_reply_status;
        }

        public void setAgent_deduct_deal_status(String agent_deduct_deal_status) {
            this.agent_deduct_deal_status = agent_deduct_deal_status;
        }

        public void setAgent_issue_deal_status(String agent_issue_deal_status) {
            this.agent_issue_deal_status = agent_issue_deal_status;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public void setAgent_node(String agent_node) {
            this.agent_node = agent_node;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDeal_remark(String deal_remark) {
            this.deal_remark = deal_remark;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }

        public void setDeal_status_value(String deal_status_value) {
            this.deal_status_value = deal_status_value;
        }

        public void setFinal_have_look_no(String final_have_look_no) {
            this.final_have_look_no = final_have_look_no;
        }

        public void setHave_add_deduct(String have_add_deduct) {
            this.have_add_deduct = have_add_deduct;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_reply_time(String last_reply_time) {
            this.last_reply_time = last_reply_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public void setOrder_service_code(String order_service_code) {
            this.order_service_code = order_service_code;
        }

        public void setOrder_service_code_value(String order_service_code_value) {
            this.order_service_code_value = order_service_code_value;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrder_type_code(String order_type_code) {
            this.order_type_code = order_type_code;
        }

        public void setOrder_type_code_value(String order_type_code_value) {
            this.order_type_code_value = order_type_code_value;
        }

        public void setOwn_status(String own_status) {
            this.own_status = own_status;
        }

        public void setPa_user_no(String pa_user_no) {
            this.pa_user_no = pa_user_no;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setPay_method_value(String pay_method_value) {
            this.pay_method_value = pay_method_value;
        }

        public void setReply_end_time(String reply_end_time) {
            this.reply_end_time = reply_end_time;
        }

        public void setReply_status(String reply_status) {
            this.reply_status = reply_status;
        }

        public void setReply_status_value(String reply_status_value) {
            this.reply_status_value = reply_status_value;
        }

        public void setTemplate_files_name(String template_files_name) {
            this.template_files_name = template_files_name;
        }

        public void setTrans_account_no(String trans_account_no) {
            this.trans_account_no = trans_account_no;
        }

        /**
         * Accepts any double, including negative amounts, NaN and infinity, with no rounding to a
         * fixed number of decimals.
         */
        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public void setTrans_order_database(String trans_order_database) {
            this.trans_order_database = trans_order_database;
        }

        public void setTrans_order_no(String trans_order_no) {
            this.trans_order_no = trans_order_no;
        }

        public void setTrans_status(String trans_status) {
            this.trans_status = trans_status;
        }

        public void setTrans_status_value(String trans_status_value) {
            this.trans_status_value = trans_status_value;
        }

        public void setTrans_time(String trans_time) {
            this.trans_time = trans_time;
        }

        public void setUrge_num(int urge_num) {
            this.urge_num = urge_num;
        }

        public void setUser_node(String user_node) {
            this.user_node = user_node;
        }
    }
}
