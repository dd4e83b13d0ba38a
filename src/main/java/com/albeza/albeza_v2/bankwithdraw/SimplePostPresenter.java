/*
 * Sends a post with no arguments and tells an attached SimplePostView whether it succeeded or
 * failed.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.bankwithdraw.SimplePostApi;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.contract.SimplePostActions;

public class SimplePostPresenter extends BasePresenter<SimplePostView> implements SimplePostActions {

    /**
     * Holds the latest request; each post replaces it with a new model.
     */
    private SimplePostApi simplePostRequest;


    @Override
    public void post() {
        if(!isViewAttached())
            return;

        simplePostRequest = new SimplePostApi(view);
        simplePostRequest.send(new ApiCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                // The response string is dropped; the view is only told that the post succeeded.
                view.onPostSucceeded();
            }
        });
    }

}
