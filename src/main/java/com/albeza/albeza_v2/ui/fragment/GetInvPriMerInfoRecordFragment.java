/*
 * Shows invite-reward records page by page. initView wires the list, the empty-state helper and
 * the refresh layout, giving PagedListHelper.bindRefresh a getter for the current page and load as
 * the page loader. load records the page and asks InviteFriendsPresenter for it. showInviteFriends
 * passes that page's list to PagedListHelper.showPage and steps pageNo back when showPage returns
 * false.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.InviteFriendsAdapter;
import com.albeza.albeza_v2.bean.InviteFriendsInfo;
import com.albeza.albeza_v2.mvp.income.InviteFriendsPresenter;
import com.albeza.albeza_v2.mvp.income.InviteFriendsView;
import com.albeza.albeza_v2.util.EmptyStateHelper;
import com.albeza.albeza_v2.util.PagedListHelper;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;

/**
 * 邀请好友奖励：邀请的商户及其奖励，按页
 */
@PresenterBinding(presenter = InviteFriendsPresenter.class)
public class GetInvPriMerInfoRecordFragment extends BaseMvpFragment implements InviteFriendsView {

    @InjectPresenter
    InviteFriendsPresenter presenter;

    private InviteFriendsAdapter adapter;
    private StatusLayoutManager stateHelper;
    /**
     * This is the page of the last request; load sets it before asking, so showInviteFriends knows
     * which page the answer belongs to.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    public static GetInvPriMerInfoRecordFragment newInstance() {
        return new GetInvPriMerInfoRecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cjtincomelistrecord;
    }

    @Override
    protected void initView() {
        CommonLinerRecyclerView recyclerView = getView().findViewById(R.id.recyclerview);
        SmartRefreshLayout refreshLayout = getView().findViewById(R.id.refreshLayout);
        adapter = new InviteFriendsAdapter(mContext, new ArrayList<>(), R.layout.item_invite_friends);
        recyclerView.setAdapter(adapter);
        stateHelper = EmptyStateHelper.createStateHelper(recyclerView);
        // The helper reads pageNo through the supplier at the moment of each gesture and calls
        // load with the page it chooses.
        PagedListHelper.bindRefresh(refreshLayout, () -> pageNo, this::load);
    }

    @Override
    protected void lazyLoadData() {
        load(1);
    }

    private void load(int page) {
        pageNo = page;
        // The "2" argument is fixed for every request made from this screen.
        presenter.loadInviteFriends(pageNo, pageSize, "2");
    }

    @Override
    public void showInviteFriends(InviteFriendsInfo.DataBean data) {
        // A null data bean is passed on as a null list. Example: if showPage returns false after
        // load(4), pageNo goes back to 3, so the next load-more requests 4 again.
        if (!PagedListHelper.showPage(adapter, stateHelper, pageNo, data == null ? null : data.getList())) {
            pageNo--;
        }
    }
}
