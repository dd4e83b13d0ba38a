/*
 * Screen contract that receives the list of ActSubTypesInfo.DataBean subtypes from one load.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActSubTypesInfo;

import java.util.List;

public interface SubTypesView extends LoadingView {
    void showSubTypes(List<ActSubTypesInfo.DataBean> obj);
}
