package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

import com.albeza.albeza_v2.constants.annotation.ParamName;

/**
 * Three requests of the withdraw flow. An implementer must provide all three, even if
 * it only uses one.
 */
public interface WithdrawActions {
    /**
     * select_type carries the ParamName annotation. Such annotations are not
     * enforced at run time.
     */
    void loadWithdrawInfo(@ParamName String select_type);

    void loadCardDetail(@NonNull String cardId);

    void submitWithdraw(@ParamName String cardId, String select_type, String password, String money);
}
