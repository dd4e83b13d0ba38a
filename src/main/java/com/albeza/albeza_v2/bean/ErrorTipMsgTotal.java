/*
 * Bundles error information in one of four shapes chosen by constructor: a code with a message, a
 * code alone, a single ErrorTipMsg with a map of ErrorTipMsg, or that pair plus a map of
 * ActivityErrorBeanInfo. Fields a constructor does not set keep their defaults, so code reads 0
 * and the maps read null unless a setter fills them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.Map;

public class ErrorTipMsgTotal implements Serializable {
    private int code;
    private String message;

    public ErrorTipMsgTotal(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Map<String, ActivityErrorBeanInfo> getActivityErrorMap() {
        return activityErrorMap;
    }

    public void setActivityErrorMap(Map<String, ActivityErrorBeanInfo> activityErrorMap) {
        this.activityErrorMap = activityErrorMap;
    }

    private Map<String, ActivityErrorBeanInfo> activityErrorMap;
    private Map<String, ErrorTipMsg> bpErrorMap;
    private ErrorTipMsg errorMap;

    /**
     * The maps are stored by reference, not copied, so later changes to the caller's maps show
     * through the getters.
     */
    public ErrorTipMsgTotal(ErrorTipMsg errorMap, Map<String, ErrorTipMsg> bpErrorMap, Map<String, ActivityErrorBeanInfo> activityErrorMap) {
        this.errorMap = errorMap;
        this.bpErrorMap = bpErrorMap;
        this.activityErrorMap = activityErrorMap;
    }

    /**
     * Leaves activityErrorMap null, so getActivityErrorMap() returns null for objects built here.
     */
    public ErrorTipMsgTotal(ErrorTipMsg errorMap, Map<String, ErrorTipMsg> bpErrorMap) {
        this.errorMap = errorMap;
        this.bpErrorMap = bpErrorMap;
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

    public ErrorTipMsgTotal(int code) {
        this.code = code;
    }

    public Map<String, ErrorTipMsg> getBpErrorMap() {
        return bpErrorMap;
    }

    public void setBpErrorMap(Map<String, ErrorTipMsg> bpErrorMap) {
        this.bpErrorMap = bpErrorMap;
    }

    public ErrorTipMsg getErrorMap() {
        return errorMap;
    }

    public void setErrorMap(ErrorTipMsg errorMap) {
        this.errorMap = errorMap;
    }
}
