/*
 * Declares one action: load a page of banks, with extra filter parameters.
 */
package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ChooseBankActions {
    void loadBanks(@NonNull int pageNo, Map<String, Object> params);
}
