/*
 * Pages the user's messages into a ListView, with one listener handling both refresh and
 * load-more. Opening a message stores a read flag in CacheUtils under a user-and-message key and
 * redraws the list, so NoticeAdapter can colour the row as read. Profit messages then open the
 * income page. Every other message opens the web page, with its link in the extras and its body
 * passed through CacheUtils.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2.adapter.NoticeAdapter;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.mvp.message.MessageListPresenter;
import com.albeza.albeza_v2.mvp.message.MessageListView;
import com.albeza.albeza_v2_hkhb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：分页列出消息，点开一条即记为已读（与 NoticeAdapter 读的同一个键），
 * 收益类消息打开我的收入，其余在网页里显示链接或正文。
 */
@Route(path = "/home/NewsCenterActivity")
@PresenterBinding(presenter = {MessageListPresenter.class})
public class NewsCenterActivity extends BaseMvpActivity implements MessageListView {
    private static final int PAGE_SIZE = 10;

    @InjectPresenter
    private MessageListPresenter messagePresenter;

    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private NoticeAdapter adapter;
    private final List<NoticeInfo.DataBean> messages = new ArrayList<>();
    // Last page received; a refresh resets it to 1 before the request, while load-more advances it
    // only when the page arrives.
    private int pageNo = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_center;
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        tvEmpty = findViewById(R.id.tv_empty);
        ListView lvNews = findViewById(R.id.lv_news);
        adapter = new NoticeAdapter(mContext, messages, R.layout.item_news_center);
        lvNews.setAdapter(adapter);
        lvNews.setOnItemClickListener((parent, view, position, id) -> openMessage(messages.get(position)));
    }

    @Override
    protected void initData() {
        // pageNo starts at 1, so the first load fetches the first page.
        messagePresenter.loadMessages(pageNo, PAGE_SIZE);
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                messagePresenter.loadMessages(pageNo, PAGE_SIZE);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                messagePresenter.loadMessages(pageNo + 1, PAGE_SIZE);
            }
        });
    }

    @Override
    public void showMessages(int pageNo, List<NoticeInfo.DataBean> data, int total) {
        // Page 1 replaces the messages and later pages append to them.
        this.pageNo = pageNo;
        if (pageNo == 1) {
            messages.clear();
        }
        if (data != null) {
            messages.addAll(data);
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // Load-more either stops for good or just ends this attempt. With total 25 and page size
        // 10, page 2 leaves 20 loaded and only ends the attempt; page 3 reaches 25 and disables
        // load-more.
        if (messages.size() >= total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // The empty view shows only when nothing at all has been loaded.
        tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessagesFailed(int pageNo) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On failure the loaded messages stay, and the empty view still reflects them.
        tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openMessage(NoticeInfo.DataBean message) {
        // 已读标记："<userId>_<nt_id>"，NoticeAdapter 按它显示已读颜色
        CacheUtils.putBoolean(String.format("%s_%s", UserSession.getInstance().getUserId(), message.getNt_id()), true);
        // Redrawn at once so the tapped row shows its read colour before the next page opens.
        adapter.notifyDataSetChanged();
        // Profit messages neither write the content cache nor open the web page.
        if (message.isIs_profit()) {
            goActivity("/my/IncomeAct");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "消息详情");
        bundle.putString("intent_flag", "news_center");
        bundle.putString("link", message.getLink());
        // 正文经 CacheUtils 交给网页页面，与首页公告栏相同
        CacheUtils.putString("news_content", message.getContent());
        goActivity("/config/path/WebViewByBaseActivity", bundle);
    }
}
