/*
 * View contract that receives the Boolean feature state.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface FeatureFlagView extends LoadingView {

    void showFeatureState(Boolean isEnabled);
}
