/*
 * View contract that receives the public data bean from SessionPresenter.
 */
package com.albeza.albeza_v2.mvp.session;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.PubDataInfo;

public interface SessionView extends LoadingView {
    //公共数据
    void onPubData(PubDataInfo.DataBean data);
}
