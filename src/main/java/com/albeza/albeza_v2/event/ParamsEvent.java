/*
 * Carries a string-to-string parameter map as a mutable value object; the map reference is stored
 * and returned as given.
 */
package com.albeza.albeza_v2.event;

import java.util.Map;

public class ParamsEvent {
    private Map<String,String> params;
    public ParamsEvent(Map<String,String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Relies on the map's own toString, so a HashMap holding a=1 prints as
     * ParamsEvent{params={a=1}}.
     */
    @Override
    public String toString() {
        return "ParamsEvent{" +
                "params=" + params +
                '}';
    }
}
