/*
 * Read-only view of the multi-rate tier entries received under "ListMultiRateShowBeanInfo". It
 * reuses the editing layout, hides the bottom button bar, paints the top area white and shows the
 * list with RateInfoAdapter3. No presenter is bound and no clicks are wired, so the screen only
 * displays the list.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.RateInfoAdapter3;
import com.albeza.albeza_v2.util.RateItemDecoration;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

@Route(path = "/agent/RateInfoDetailActivity")
public class RateInfoDetailActivity extends BaseMvpActivity {

    private RecyclerView rateListView;
    private RateInfoAdapter3 adapter;
    private LinearLayout bottomLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_rateinfo;
    }

    /**
     * 初始化布局ID
     */
    @Override
    protected void initView() {
        // Raw List: the element type is whatever the caller serialized, and it is handed to the
        // adapter unchecked.
        List beanInfos = (List) bundle.getSerializable("ListMultiRateShowBeanInfo");
        rateListView = findViewById(R.id.lv_rateInfo);
        bottomLayout = findViewById(R.id.ll_bottom_layout);
        View top_layout = findViewById(R.id.ll_rate_info);
        // The white header sets this screen apart from the editing screens that use the same
        // layout.
        top_layout.setBackgroundColor(getResources().getColor(R.color.white));
        // The cancel and confirm bar is hidden because nothing is submitted from this screen.
        bottomLayout.setVisibility(View.GONE);
        RateItemDecoration rateItemDecoration = new RateItemDecoration(this, 0, 1, Color
                .parseColor("#eeeeee"));
        rateListView.addItemDecoration(rateItemDecoration);
        adapter = new RateInfoAdapter3(this, beanInfos);
        rateListView.setAdapter(adapter);

    }

    /**
     * 业务操作
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * 设置标题
     */
    @Override
    protected String setTitle() {
        return "费率档详情";
    }

}
