/*
 * Callback a screen implements to receive the loaded category list, which the presenter never
 * passes as null.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.AcqMerMccInfo;
import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

/**
 * 经营类目（MCC）：一级类目及其下的二级类目
 */
public interface BusinessInfoView extends LoadingView {

    void onMerMccLoaded(List<AcqMerMccInfo.DataBean> list);
}
