/*
 * Asks whether a feature is enabled and passes the Boolean answer or the error text to an attached
 * FeatureFlagView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankwithdraw.FeatureFlagApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.FeatureFlagActions;

public final class FeatureFlagPresenter extends BasePresenter<FeatureFlagView> implements FeatureFlagActions {

    /**
     * Holds the latest request; each check replaces it with a new model.
     */
    private FeatureFlagApi featureFlagRequest;

    @Override
    public void checkFeatureEnabled() {
        if (!isViewAttached()) return;

        featureFlagRequest = new FeatureFlagApi(view);
        // No loading indicator is used; the Boolean reaches the view as received from the query.
        featureFlagRequest.query(new ApiCallbacks.ResultCallback<Boolean>() {

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, Boolean data) {
                view.showFeatureState(data);
            }
        });
    }

}
