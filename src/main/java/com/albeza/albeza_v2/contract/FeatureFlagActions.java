/*
 * Declares one action that asks whether a feature is switched on.
 */
package com.albeza.albeza_v2.contract;

public interface FeatureFlagActions {
    void checkFeatureEnabled();
}
