/*
 * Holds activity statistics: an activity name, the activtyMerCount string, a subType and a list of
 * SubActivityBean rows. Each SubActivityBean pairs value fields such as examine, reachStandard,
 * notStandard and notBegin with matching *Name labels, and adds status strings and a viewType int.
 * Its two constructors build a new row from an existing one. One makes a label-only copy; the
 * other makes a full copy with a new activityName, subType and viewType. Every value except
 * viewType is a String, and fields change only through the constructors and setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityDataCountQueryInfo implements Serializable {
    private String activityName;
    private String activtyMerCount;//不同活动的商户数
    /**
     * Null until setSubActivity is called; the list held is whatever the caller passed, not a
     * copy.
     */
    private List<SubActivityBean> subActivity;
    private String subType;//不同状态的子活动

    public String getActivityName() {
        return activityName;
    }

    public String getActivtyMerCount() {
        return activtyMerCount;
    }

    /**
     * Returns the held list itself, so adding or removing rows through it changes this object.
     */
    public List<SubActivityBean> getSubActivity() {
        return subActivity;
    }

    public String getSubType() {
        return subType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivtyMerCount(String activtyMerCount) {
        this.activtyMerCount = activtyMerCount;
    }

    /**
     * Stores the reference unchanged; for this object to serialize, the list and every element in
     * it must be Serializable, which SubActivityBean is.
     */
    public void setSubActivity(List<SubActivityBean> subActivity) {
        this.subActivity = subActivity;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * There is no no-arg constructor, so each row is made from an existing SubActivityBean;
     * passing null to either constructor throws NullPointerException when the source's fields are
     * read.
     */
    public static class SubActivityBean implements Serializable {
        private String activity;
        private String activityName;
        private String activityDataName;
        private String examine;
        private String examineName;
        private String reachStandard;
        private String reachStandardName;
        private String notStandard;
        private String notStandardName;
        private String notBegin;
        private String notBeginName;
        private String activityData;
        private String rewardStatus;
        private String statusType;
        private String deductionStatus;
        /**
         * Both status fields start as "" instead of null, and neither constructor copies them, so
         * each new row has "" here whatever the source row held.
         */
        private String activityDataStatus = "";
        private String activityDataStatusName="";
        /**
         * Neither constructor sets it, so it stays null until setActivtyMerCount is called.
         */
        private String activtyMerCount;

        private String subType;
        /**
         * Both constructors take it from their argument, never from the source row, so a copy can
         * carry a different viewType than its source.
         */
        private int viewType;//布局样式

        /**
         * Label-only copy: takes examineName, reachStandardName, notStandardName, notBeginName and
         * statusType from the source, and subType and viewType from the arguments. It leaves
         * activity, activityName, the value fields, activityData, rewardStatus and deductionStatus
         * null. For example, a source with examine "5" and examineName "E" yields a row with
         * examine null and examineName "E".
         */
        public SubActivityBean(SubActivityBean subActivityBean, String subType,int viewType){
            this.viewType = viewType;
            this.examineName = subActivityBean.examineName;
            this.reachStandardName = subActivityBean.reachStandardName;
            this.notStandardName = subActivityBean.notStandardName;
            this.notBeginName = subActivityBean.notBeginName;
            this.statusType = subActivityBean.statusType;
            this.subType = subType;
        }

        /**
         * Full copy: fourteen fields come from the source, while activityName, subType and
         * viewType come from the arguments, so a source named "A" passed with activityName "B"
         * gives a row named "B". activityDataStatus and activityDataStatusName drop back to "" and
         * activtyMerCount stays null, because this constructor does not copy them.
         */
        public SubActivityBean(SubActivityBean subActivityBean, String subType,String activityName,int viewType){
            // Reading the source's private fields directly is legal because both objects are of
            // this same class.
            this.activity = subActivityBean.activity;
            this.activityDataName = subActivityBean.activityDataName;
            this.examine = subActivityBean.examine;
            this.examineName = subActivityBean.examineName;
            this.reachStandard = subActivityBean.reachStandard;
            this.reachStandardName = subActivityBean.reachStandardName;
            this.notStandard = subActivityBean.notStandard;
            this.notStandardName = subActivityBean.notStandardName;
            this.notBegin = subActivityBean.notBegin;
            this.notBeginName = subActivityBean.notBeginName;
            this.activityData = subActivityBean.activityData;
            this.statusType = subActivityBean.statusType;
            this.rewardStatus = subActivityBean.rewardStatus;
            this.deductionStatus = subActivityBean.deductionStatus;
            this.activityName = activityName;
            this.subType = subType;
            this.viewType = viewType;
        }

        public String getActivity() {
            return activity;
        }

        public String getActivityData() {
            return activityData;
        }

        public String getActivityDataName() {
            return activityDataName;
        }

        public String getActivityDataStatus() {
            return activityDataStatus;
        }

        public String getActivityDataStatusName() {
            return activityDataStatusName;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivtyMerCount() {
            return activtyMerCount;
        }

        public String getDeductionStatus() {
            return deductionStatus;
        }

        public String getExamine() {
            return examine;
        }

        public String getExamineName() {
            return examineName;
        }

        public String getNotBegin() {
            return notBegin;
        }

        public String getNotBeginName() {
            return notBeginName;
        }

        public String getNotStandard() {
            return notStandard;
        }

        public String getNotStandardName() {
            return notStandardName;
        }

        public String getReachStandard() {
            return reachStandard;
        }

        public String getReachStandardName() {
            return reachStandardName;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public String getStatusType() {
            return statusType;
        }

        public String getSubType() {
            return subType;
        }

        public int getViewType() {
            return viewType;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setActivityData(String activityData) {
            this.activityData = activityData;
        }

        public void setActivityDataName(String activityDataName) {
            this.activityDataName = activityDataName;
        }

        /**
         * Replaces the "" default; setting null makes the getter return null, which a freshly
         * built row never does.
         */
        public void setActivityDataStatus(String activityDataStatus) {
            this.activityDataStatus = activityDataStatus;
        }

        public void setActivityDataStatusName(String activityDataStatusName) {
            this.activityDataStatusName = activityDataStatusName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivtyMerCount(String activtyMerCount) {
            this.activtyMerCount = activtyMerCount;
        }

        public void setDeductionStatus(String deductionStatus) {
            this.deductionStatus = deductionStatus;
        }

        public void setExamine(String examine) {
            this.examine = examine;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public void setNotBegin(String notBegin) {
            this.notBegin = notBegin;
        }

        public void setNotBeginName(String notBeginName) {
            this.notBeginName = notBeginName;
        }

        public void setNotStandard(String notStandard) {
            this.notStandard = notStandard;
        }

        public void setNotStandardName(String notStandardName) {
            this.notStandardName = notStandardName;
        }

        public void setReachStandard(String reachStandard) {
            this.reachStandard = reachStandard;
        }

        public void setReachStandardName(String reachStandardName) {
            this.reachStandardName = reachStandardName;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

    }

}
