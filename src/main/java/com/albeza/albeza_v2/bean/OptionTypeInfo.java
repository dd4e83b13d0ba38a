/*
 * Holds one entry of a choice dialog, built through its constructor with all four values. Only
 * checked can change afterwards, through setChecked, so a dialog can move the mark between items
 * while key, value and description stay fixed.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 选项弹窗（商户类型、搜索类型、排序方式等）的一项：key 为提交的值，value 为显示的名称
 */
public class OptionTypeInfo implements Serializable {
    private String key;
    private String value;
    private String description;
    private boolean checked;

    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
