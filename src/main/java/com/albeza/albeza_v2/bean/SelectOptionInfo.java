/*
 * Serializable record of one option entry with an int id, order_no and status, a String parent_id,
 * and key, name and value strings, all exposed only through plain getters and setters with no
 * checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectOptionInfo implements Serializable {
    /**
     * The int fields default to 0 when never set, so an unset id, order_no or status cannot be
     * told apart from a real 0; parent_id, by contrast, is a String and defaults to null.
     */
    private int id;
    private int order_no;
    private String parent_id;
    private int status;
    private String sys_key;
    private String sys_name;
    private String sys_value;

    public int getId() {
        return id;
    }

    public int getOrder_no() {
        return order_no;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSys_key() {
        return sys_key;
    }

    public String getSys_name() {
        return sys_name;
    }

    public String getSys_value() {
        return sys_value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_no(int order_no) {
        this.order_no = order_no;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSys_key(String sys_key) {
        this.sys_key = sys_key;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setSys_value(String sys_value) {
        this.sys_value = sys_value;
    }
}
