/*
 * View contract for rendering the dictionary options returned for a system key.
 */
package com.albeza.albeza_v2.presenter.dallot;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.SelectOptionInfo;

import java.util.List;

/**
 * 出售订单：数据字典选项展示
 */
public interface DallotSelectView extends LoadingView {

    void renderOptions(List<SelectOptionInfo> sysDictLists);
}
