/*
 * Generic single-choice list. The caller passes parallel string arrays: "select_key" holds the
 * labels and "select_key_value" holds the values. initData adds one CustomChooseView per pair. A
 * tap marks that row selected and returns its label as "sys_Name" and its value as "sys_Value"
 * with RESULT_OK. An optional non-empty "title" in the bundle replaces the default title.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CustomChooseView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用单选列表界面，选中后返回名称和值
 */
@Route(path = "/home/path/CommonSelectViewActivity")
public class CommonSelectViewActivity extends BaseMvpActivity implements View.OnClickListener{

    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    private String title;
    private List<String> names;
    private List<String> values;

    @Override
    protected int getContentView() {
        return R.layout.activity_dallot_selectview;
    }

    @Override
    protected String setTitle() {
        return "选择";
    }

    @Override
    protected void initView() {
        // Assigns the title field and overrides the default title only when the string is
        // non-empty.
        if(!TextUtils.isEmpty(title = bundle.getString("title"))){
            setTitle(title);
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        names = new ArrayList<>();
        values = new ArrayList<>();
        names.clear();
        values.clear();
        Bundle bundle = this.getIntent().getExtras();
        // Without extras both lists stay empty and no rows are added. values is read at each index
        // of names, so it needs at least as many entries, or the loop throws
        // IndexOutOfBoundsException.
        if (bundle != null){
            String [] arrName = bundle.getStringArray("select_key");
            names.addAll(Arrays.asList(arrName));
            String [] arries = bundle.getStringArray("select_key_value");
            values.addAll(Arrays.asList(arries));
        }
        //添加item
        CustomChooseView agentNode2AddView;
        int size = names.size();
        for(int i=0;i<size;i++){
            String name = names.get(i);
            String value = values.get(i);
            agentNode2AddView = new CustomChooseView(mContext);
            agentNode2AddView.setTitle(name);
            // The plain tag holds the row index read back in onClick; the R.id.tag_select tag
            // holds the value returned to the caller.
            agentNode2AddView.setTag(i);
            agentNode2AddView.setTag(R.id.tag_select,value);
            agentNode2AddView.setOnClickListener(this);
            layout_content.addView(agentNode2AddView);
        }
    }

    @Override
    public void onClick(View v) {
        // returnSelection runs even for a view without an index tag; in that case no row changes
        // selection.
        if(v.getTag()!=null){
            int pos = (int) v.getTag();
            selectItem(pos);
        }
        returnSelection();
    }

    /*返回选中的选项给上一个界面*/
    private void returnSelection() {
        Intent intent = new Intent();
        // Scans every row; if none is selected, the result intent carries no extras.
        for(int i=0; i < layout_content.getChildCount(); i++){
            CustomChooseView agentNode2AddView = (CustomChooseView) layout_content.getChildAt(i);
            if (agentNode2AddView.getIsSelected()){
                //name:描述值    value:提交key
                String sys_Name = agentNode2AddView.getLeftTitle();
                String  sys_Value = (String) agentNode2AddView.getTag(R.id.tag_select);
                intent.putExtra("sys_Name",sys_Name);
                intent.putExtra("sys_Value",sys_Value);
            }
        }

        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /*选择item*/
    private void selectItem(int pos) {
        // Only the tapped row ends up selected and all others are cleared, so returnSelection
        // finds at most one.
        for(int i =0;i<layout_content.getChildCount();i++){
            CustomChooseView agentNode2AddView = (CustomChooseView) layout_content.getChildAt(i);
            if(i == pos){
                agentNode2AddView.setIsSelected(true);
            }else{
                agentNode2AddView.setIsSelected(false);
            }
        }
    }

}
