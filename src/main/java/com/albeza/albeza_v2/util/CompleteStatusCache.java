/*
 * Holds one status text per profile section in a single instance, so every screen that calls
 * getInstance() reads and writes the same values. Each field starts as "未完成" until a screen sets
 * it, and the setters store whatever text they are given. The values live only in memory and start
 * over in a new process.
 */
package com.albeza.albeza_v2.util;

/**
 * 完善资料各部分的完成状态（"已完成" / "未完成"），由各资料页写入、完善资料页读回；进程内有效
 */
public final class CompleteStatusCache {
    private static final String NOT_DONE = "未完成";
    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy check.
     */
    private static final CompleteStatusCache INSTANCE = new CompleteStatusCache();

    private String papersInfo = NOT_DONE;
    private String baseInfo = NOT_DONE;
    private String bisInfo = NOT_DONE;
    private String settleInfo = NOT_DONE;
    private String serviceRate = NOT_DONE;
    private String serviceQuota = NOT_DONE;

    private CompleteStatusCache() {
    }

    public static CompleteStatusCache getInstance() {
        return INSTANCE;
    }

    public String getPapersInfo() {
        return papersInfo;
    }

    public void setPapersInfo(String papersInfo) {
        this.papersInfo = papersInfo;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getBisInfo() {
        return bisInfo;
    }

    public void setBisInfo(String bisInfo) {
        this.bisInfo = bisInfo;
    }

    public String getSettleInfo() {
        return settleInfo;
    }

    public void setSettleInfo(String settleInfo) {
        this.settleInfo = settleInfo;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getServiceQuota() {
        return serviceQuota;
    }

    public void setServiceQuota(String serviceQuota) {
        this.serviceQuota = serviceQuota;
    }
}
