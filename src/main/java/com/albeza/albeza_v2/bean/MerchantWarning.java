/*
 * Describes one warning entry: its type, name, team, in-use marker, image, title and target
 * address, two numeric thresholds, creation time, remark and a count. Every field is plain storage
 * with a matching getter and setter. toString prints all 13 fields, quoting the string ones and
 * leaving the ints bare.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantWarning implements Serializable {

    private String id;
    private String warningType;//预警类型
    private String warningName;//预警名称
    private String teamId;
    /**
     * isUsed is a String, not a boolean, so whatever marker the caller sets is kept verbatim, and
     * no value is treated as on or off here.
     */
    private String isUsed;
    private String warningImg;
    private String warningTitle;
    private String warningUrl; //跳转地址
    /**
     * noTranDay and tranSlideRate are ints that default to 0, so an entry that never had them set
     * reads the same as one explicitly set to 0.
     */
    private int noTranDay;
    private int tranSlideRate;

    /**
     * createTime is kept as text with no date parsing, so its format is whatever the setter
     * received.
     */
    private String createTime;
    private String remark;
    /**
     * waringCount is spelled this way in the field, getter, setter and toString label, so a rename
     * must change all four together.
     */
    private int waringCount;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public int getNoTranDay() {
        return noTranDay;
    }

    public String getRemark() {
        return remark;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTranSlideRate() {
        return tranSlideRate;
    }

    public int getWaringCount() {
        return waringCount;
    }

    public String getWarningImg() {
        return warningImg;
    }

    public String getWarningName() {
        return warningName;
    }

    public String getWarningTitle() {
        return warningTitle;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getWarningUrl() {
        return warningUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public void setNoTranDay(int noTranDay) {
        this.noTranDay = noTranDay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTranSlideRate(int tranSlideRate) {
        this.tranSlideRate = tranSlideRate;
    }

    public void setWaringCount(int waringCount) {
        this.waringCount = waringCount;
    }

    public void setWarningImg(String warningImg) {
        this.warningImg = warningImg;
    }

    public void setWarningName(String warningName) {
        this.warningName = warningName;
    }

    public void setWarningTitle(String warningTitle) {
        this.warningTitle = warningTitle;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public void setWarningUrl(String warningUrl) {
        this.warningUrl = warningUrl;
    }

    @Override
    public String toString() {
        return "MerchantWarning{" +
                "id='" + id + '\'' +
                ", warningType='" + warningType + '\'' +
                ", warningName='" + warningName + '\'' +
                ", teamId='" + teamId + '\'' +
                ", isUsed='" + isUsed + '\'' +
                ", warningImg='" + warningImg + '\'' +
                ", warningTitle='" + warningTitle + '\'' +
                ", warningUrl='" + warningUrl + '\'' +
                ", noTranDay=" + noTranDay +
                ", tranSlideRate=" + tranSlideRate +
                ", createTime='" + createTime + '\'' +
                ", remark='" + remark + '\'' +
                ", waringCount=" + waringCount +
                '}';
    }
}
