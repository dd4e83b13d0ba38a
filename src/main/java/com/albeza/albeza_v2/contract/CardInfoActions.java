/*
 * Declares one action: query a card's details by a non-null card id.
 */
package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

public interface CardInfoActions {
    void queryCardInfo(@NonNull String cardId);
}
