/*
 * Holds one app record entirely as Strings: its number, name, status, apply value, latest version,
 * code URL and owning team id and name, with one getter and one setter per field and no logic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private String apply;
    /**
     * last_version is a String, so comparing versions as text puts "10" before "9"; a numeric
     * comparison needs the parts parsed first.
     */
    private String last_version;
    private String team_id;
    private String app_name;
    private String code_url;
    private String app_no;
    /**
     * status and apply are free text; no allowed values are enforced here.
     */
    private String status;
    private String team_name;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_no() {
        return app_no;
    }

    public String getApply() {
        return apply;
    }

    public String getCode_url() {
        return code_url;
    }

    public String getLast_version() {
        return last_version;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_no(String app_no) {
        this.app_no = app_no;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public void setLast_version(String last_version) {
        this.last_version = last_version;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
