/*
 * Declares one action: load one page of withdraw records, with extra parameters.
 */
package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

import java.util.Map;

public interface WithdrawRecordActions {
    void loadWithdrawRecords(@NonNull int pageNo, @NonNull int pageSize, Map<String, Object> params);
}
