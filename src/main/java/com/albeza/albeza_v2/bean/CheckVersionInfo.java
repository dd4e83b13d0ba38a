/*
 * Holds a version check answer as five plain strings: a version, a download flag, an app URL, a
 * description and a protocol version.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Version check answer (POST checkVersion); ApiService returns {@code Result<CheckVersionInfo>}, so this
 * class is the data object itself.
 */
public class CheckVersionInfo implements Serializable {

    /**
     * Versions are strings, so comparing them as text puts 1.10 before 1.9. Split on the dots and
     * compare the parts as numbers instead.
     */
    private String version;
    /**
     * down_flag is a string rather than a boolean, so its values must be compared with equals.
     */
    private String down_flag;
    private String app_url;
    private String ver_desc;
    private String protocolVersion;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDown_flag() {
        return down_flag;
    }

    public void setDown_flag(String down_flag) {
        this.down_flag = down_flag;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getVer_desc() {
        return ver_desc;
    }

    public void setVer_desc(String ver_desc) {
        this.ver_desc = ver_desc;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
}
