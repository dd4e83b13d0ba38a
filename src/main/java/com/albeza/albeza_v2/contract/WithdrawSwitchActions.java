/*
 * Declares one action: load the withdraw switch for the given agent_no.
 */
package com.albeza.albeza_v2.contract;

public interface WithdrawSwitchActions {
    void loadWithdrawSwitch(String agent_no);
}
