/*
 * View contract notified when a post succeeds; errors come from LoadingView.
 */
package com.albeza.albeza_v2.bankwithdraw;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface SimplePostView extends LoadingView {

    void onPostSucceeded();

}
