/*
 * Declares one action: unbind the card with the given non-null id.
 */
package com.albeza.albeza_v2.contract;

import androidx.annotation.NonNull;

public interface UnbindCardActions {
    void unbindCard(@NonNull String cardId);
}
