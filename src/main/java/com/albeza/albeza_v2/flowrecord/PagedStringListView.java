/*
 * Screen contract taking the total count as text and one page of strings.
 */
package com.albeza.albeza_v2.flowrecord;

import com.albeza.common.lib.mvp.view.LoadingView;

import java.util.List;

public interface PagedStringListView extends LoadingView {

    void showList(String totalSize,List<String> objList);

}
