/*
 * Shows a single-choice list of merchant category entries and returns the picked one to the caller
 * as an activity result. The launch extras choose the mode: select_key "1" lists every top-level
 * entry, and any other value lists the sub-entries under the top-level entry whose key equals
 * select_key_value. initView records the mode and asks the presenter for data, onMerMccLoaded
 * fills the titles and keys lists and builds one row per entry, and a row click marks that row and
 * finishes with sys_Name and sys_Value.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CustomChooseView;
import com.albeza.albeza_v2.bean.AcqMerMccInfo;
import com.albeza.albeza_v2.mvp.merchant.BusinessInfoPresenter;
import com.albeza.albeza_v2.mvp.merchant.BusinessInfoView;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = {BusinessInfoPresenter.class})
@Route(path = "/image/CommonSelectViewActivity2")
public class CommonSelectViewActivity2 extends BaseMvpActivity implements BusinessInfoView, View.OnClickListener {

    @InjectPresenter
    private BusinessInfoPresenter presenter;

    private LinearLayout layout_content ;

    private final int directMode = 1 ;//直接模式
    private final int linkedMode = 2 ;//联动模式

    // Display names and their keys are kept index-aligned: entry i of each list belongs to the
    // i-th row of layout_content, and i is also that row's plain tag.
    private List<String> titles ;
    private List<String> keys ;

    private String selectKeyValue = "" ;
    private int mode = directMode ; //默认 直接模式

    @Override
    protected int getContentView() {
        return R.layout.activity_dallot_selectview;
    }

    @Override
    protected void initView() {
        titles = new ArrayList<String>() ;
        keys = new ArrayList<String>() ;
        titles.clear();
        keys.clear() ;

        layout_content = (LinearLayout)getViewById(R.id.layout_content) ;

        Bundle params = getIntent().getExtras() ;
        if(params != null){
            // Only the exact string "1" selects direct mode, so a missing select_key (default "")
            // falls into linked mode. With no extras at all, nothing is requested and the list
            // stays empty.
            String select_key = params.getString("select_key","") ;
            if(TextUtils.equals(select_key,"1")){ //直接模式
                loadMode(directMode);
            } else { //联动模式
                selectKeyValue = params.getString("select_key_value","") ;
                loadMode(linkedMode);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onClick(View v) {
        // The plain tag is the row index set in buildItemViews. Selecting it unmarks every other
        // row, so at most one row is marked when the result is built.
        if (null!=v.getTag()){
            int position = (int)v.getTag();
            selectIndex(position);
        }
        //选择完以后调整
        returnSelection();
    }

    /**
     * 选择完调整界面 返回
     */
    private void returnSelection(){
        Intent data = new Intent() ;
        // In linked mode the name is taken from titles, so it keeps the full
        // "value-specialIndustry" text that the row shortens. A sub-entry with value "A" and
        // special industry "B" displays "A" but returns sys_Name "A-B". If no row is marked, the
        // result is still RESULT_OK with neither extra.
        for (int i = 0; i < layout_content.getChildCount(); i++) {
            CustomChooseView childAt = (CustomChooseView) layout_content.getChildAt(i);
            if (childAt.getIsSelected()) {
                if(mode == directMode){ //直接模式
                    data.putExtra("sys_Name",childAt.getLeftTitle());
                }else{
                    data.putExtra("sys_Name",titles.get(i)) ;
                }
                data.putExtra("sys_Value",(String)childAt.getTag(R.id.tag_select));
            }
        }
        setResult(RESULT_OK,data) ;
        finish();
    }

    /**
     * 加载数据
     */
    private void loadMode(final int taskId){
        // The mode is set before the request because onMerMccLoaded reads it to decide which
        // entries to collect.
        mode = taskId ;
        presenter.getAcqMerMcc();
    }

    /**
     * 选中点击选项
     * @param position
     */
    private void selectIndex(int position){
        for(int i=0; i<layout_content.getChildCount(); i++){
            CustomChooseView childAt = (CustomChooseView) layout_content.getChildAt(i);
            if(i == position){
                childAt.setIsSelected(true);
            }else{
                childAt.setIsSelected(false);
            }
        }
    }

    @Override
    protected String setTitle() {
        return "选择";
    }


    /**
     * 加载Menu处理
     * @param datas
     */
    @Override
    public void onMerMccLoaded(List<AcqMerMccInfo.DataBean> datas) {
        List<AcqMerMccInfo.DataBean> menuList = datas ;

        for(int i=0; i< menuList.size(); i++){
            AcqMerMccInfo.DataBean dataBean = menuList.get(i);
            String key = dataBean.getKey();
            String value = dataBean.getValue();

            if(mode == directMode){ //直接模式
                titles.add(value);
                keys.add(key) ;
            }else{
                // Linked mode stops at the first top-level entry with a matching key. If none
                // matches, titles and keys stay empty and no rows are built.
                if(TextUtils.equals(key,selectKeyValue)){ //找到
                    List<AcqMerMccInfo.DataBean.AcqMerMccListBean> acqMerMccList = dataBean.getAcqMerMccList();
                    for(int j=0; j<acqMerMccList.size(); j++){
                        AcqMerMccInfo.DataBean.AcqMerMccListBean acqMcc = acqMerMccList.get(j) ;
                        String specialIndustry = acqMcc.getSpecialIndustry();
                        String name = acqMcc.getValue() + "-" + specialIndustry ;
                        String nameKey = acqMcc.getKey() ;
                        titles.add(name) ;
                        keys.add(nameKey) ;

                    }
                    break; //找到 结束循环
                }
            }
        }

        //建立数据
        buildItemViews() ;
    }

    /**
     * 建立数据
     */
    private void buildItemViews(){
        int size = titles.size();
        for(int i=0; i<size; i++){
            String title = titles.get(i);
            // Text from the first "-" onward is dropped only for display; titles keeps the full
            // string.
            if(title.contains("-")){ //只显示"-"之前的名称
                title = title.substring(0, title.indexOf("-"));
            }

            String str = keys.get(i);

            CustomChooseView choose = new CustomChooseView(mContext);
            choose.setTitle(title);
            // Each row carries two tags: the plain tag is the index read back by onClick, and
            // tag_select holds the key returned as sys_Value.
            choose.setTag(i);
            choose.setTag(R.id.tag_select,str);
            choose.setOnClickListener(this);
            layout_content.addView(choose);
        }
    }
}
