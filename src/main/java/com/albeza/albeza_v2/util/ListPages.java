package com.albeza.albeza_v2.util;

import org.byteam.superadapter.SuperAdapter;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * One page of a paged list put into its adapter.
 */
public final class ListPages {
    private ListPages() {
    }

    /**
     * Page 1 replaces the rows, a later page adds to them. An empty page 1 clears the list and shows
     * its empty state, an empty later page says there is no more.
     *
     * @return false when the page was empty
     */
    public static <T> boolean show(SuperAdapter<T> adapter, StatusLayoutManager state, List<T> rows, int pageNo) {
        if (rows == null || rows.isEmpty()) {
            if (pageNo == 1) {
                adapter.clear();
                state.showEmptyLayout();
            } else {
                EmptyStateHelper.showNoMoreData(adapter);
            }
            return false;
        }
        state.showSuccessLayout();
        if (pageNo == 1) {
            adapter.replaceAll(rows);
        } else {
            adapter.addAll(rows);
        }
        return true;
    }
}
