/*
 * Declares one action, loading the bank cards, for a presenter to implement.
 */
package com.albeza.albeza_v2.contract;

public interface BankCardActions {
    void loadBankCards();
}
