package com.albeza.albeza_v2.actcode;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.ActCodeListInfo;

public interface ActCodeListView extends LoadingView {
    /**
     * One page of codes; the tag says which request (screen) it belongs to, total counts every page.
     */
    void showCodes(String tag, ActCodeListInfo.DataBean data, int total);
}
