/*
 * Shows a list of options that the presenter loads for a key passed in the launching intent, and
 * returns the tapped option to the caller as an activity result. initView reads the extras
 * "intent_flag", "select_key" and "select_title", and initData asks the presenter for options
 * using that key. When renderOptions is called, it adds one row per option, tagged with its
 * position and its value. A tap marks that row selected and clears the others, then
 * returnSelection puts the flag and the row's name and value into the result and finishes with
 * RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CustomChooseView;
import com.albeza.albeza_v2.bean.SelectOptionInfo;
import com.albeza.albeza_v2.presenter.dallot.DallotSelectPresenter;
import com.albeza.albeza_v2.presenter.dallot.DallotSelectView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择通用页面 统一的页面
 */

@Route(path = "/dallot/DallotSelectViewActivity")
@PresenterBinding(presenter = DallotSelectPresenter.class)
public class DallotSelectViewActivity extends BaseMvpActivity implements View.OnClickListener, DallotSelectView {

    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @InjectPresenter
    private DallotSelectPresenter presenter;
    private List<String> options;
    private String intentFlag;
    private String selectKey;//已选key

    /**
     * Scans every row and copies the selected one into the result. If no row is selected, the
     * intent carries no extras but RESULT_OK is still set. If several rows were selected, the last
     * one wins, because later puts overwrite earlier ones.
     */
    private void returnSelection() {
        Intent intent = new Intent();
        for (int i = 0; i < layout_content.getChildCount(); i++) {
            CustomChooseView customChooseView = (CustomChooseView) layout_content.getChildAt(i);
            if (customChooseView.getIsSelected()) {
                intent.putExtra("select_title", intentFlag);
                intent.putExtra("sys_Name", customChooseView.getLeftTitle());
                // The value comes from the keyed tag set in renderOptions, which is separate from
                // the plain tag that holds the row index.
                intent.putExtra("sys_Value", (String) customChooseView.getTag(R.id.tag_dallot));
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void renderOptions(List<SelectOptionInfo> sysDictLists) {
        // Rows are appended in list order, so calling this a second time adds to the existing rows
        // instead of replacing them.
        for (int i = 0; i < sysDictLists.size(); i++) {
            String selectName = sysDictLists.get(i).getSys_name();
            String selectValue = sysDictLists.get(i).getSys_value();
            CustomChooseView customChooseView = new CustomChooseView(mContext);
            customChooseView.setTitle(selectName);
            // The plain tag is the position i, which onClick reads back as the index to select;
            // the keyed tag on the next line keeps sys_value.
            customChooseView.setTag(i);
            customChooseView.setTag(R.id.tag_dallot, selectValue);
            customChooseView.setOnClickListener(this);
            layout_content.addView(customChooseView);
        }
    }

    @Override
    protected void initData() {
        // If the launching intent had no extras, selectKey is still null here; otherwise it
        // defaults to "" when "select_key" is absent.
        presenter.requestSelectOptions(selectKey);
    }

    @Override
    protected void initView() {
        options = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras, intentFlag stays null, so the result carries a null "select_title".
        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag");
            selectKey = bundle.getString("select_key", "");
            setTitle(bundle.getString("select_title", "选择"));
        }
    }

    @Override
    protected void eventOnClick() {

    }

    //设置选中状态
    private void setSelectedIndex(int index) {
        for (int i = 0; i < layout_content.getChildCount(); i++) {
            CustomChooseView customChooseView = (CustomChooseView) layout_content.getChildAt(i);
            if (i == index) {
                customChooseView.setIsSelected(true);
            } else {
                customChooseView.setIsSelected(false);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dallot_selectview;
    }

    @Override
    protected String setTitle() {
        return "选择";
    }


    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            // Only option rows get this listener, so the tag is the Integer index set in
            // renderOptions. The selection is applied before returnSelection reads each row's
            // selected state, so the tapped row is the one returned.
            int index = (Integer) v.getTag();
            setSelectedIndex(index);
        }
        returnSelection();
    }

}
