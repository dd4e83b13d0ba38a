/*
 * Loads one page of plain strings for an id and passes it to the attached PagedStringListView.
 * loadPage hands pageNo and id to a new PagedStringListModel. On success the integer total is
 * converted to its decimal string before the view gets it; on failure only the error text is
 * shown.
 */
package com.albeza.albeza_v2.flowrecord;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.flowrecord.PagedStringListModel;
import com.albeza.albeza_v2.contract.ResultCallbacks;

import java.util.List;

public class PagedStringListPresenter extends BasePresenter<PagedStringListView> implements ResultCallbacks.PagedStringListContract {
    private PagedStringListModel listModel;

    @Override
    public void loadPage(int pageNo, String id) {
        if (!isViewAttached()) {
            return;
        }
        listModel = new PagedStringListModel(PagedStringListModel.class.getSimpleName(), view);
        listModel.loadPage(pageNo, id, new ApiCallbacks.ListResultCallback<List<String>>() {

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<String> objList, int totalSize) {
               // For example, a totalSize of 37 reaches the view as the text "37", placed before
               // the list.
               view.showList(String.valueOf(totalSize),objList);
            }

         });


    }
}
