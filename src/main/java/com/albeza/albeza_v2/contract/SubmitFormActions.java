/*
 * Declares one action that submits a form as a map of parameters.
 */
package com.albeza.albeza_v2.contract;

import java.util.Map;

public interface SubmitFormActions {
    void submitForm(Map<String, Object> params);
}
