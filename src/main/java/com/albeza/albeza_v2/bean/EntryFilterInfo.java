/*
 * Gathers the criteria of one query, a date range, a merchant name and a review status, as plain
 * strings with getters and setters; no method validates, parses or orders them, so an end date
 * earlier than the start date is kept as given.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/*
* 进件信息查询条件筛选
* */
public class EntryFilterInfo implements Serializable {

    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 进件商户中文名称
     */
    private String merchantname;
    /**
     * 审核状态 ，查询条件，审核状态  0   初始 1 电签提交 2 已上报 3 受理成功 4 待补件 5 受理失败 6 复核成功',
     */
    private String verifyStatus;


    /**
     * Stored apart from verifyStatus and never derived from it, so setting the status code leaves
     * this label unchanged unless it is set too.
     */
    private String verifyStatusName;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMerchantname() {
        return merchantname;
    }

    public void setMerchantname(String merchantname) {
        this.merchantname = merchantname;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyStatusName() {
        return verifyStatusName;
    }

    public void setVerifyStatusName(String verifyStatusName) {
        this.verifyStatusName = verifyStatusName;
    }
}
