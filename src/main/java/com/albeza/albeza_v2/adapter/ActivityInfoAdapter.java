/*
 * Fills one list row per activity using two SuperTextViews: the activity name with its status
 * text, and an end-date line. Only the status "考核中" adds the formatted transaction amount and
 * shows the end date. Every other status, including null, is shown as it is, with an empty
 * end-date string.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.adapter.ListAdapterBase;
import com.albeza.common.lib.adapter.ViewHolder;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.MenchantDetailInfo;
import com.albeza.albeza_v2_hkhb.R;

/**
 * 活动信息布局
 */
public class ActivityInfoAdapter extends ListAdapterBase<MenchantDetailInfo.DataBean.ActivityBean> {

    public ActivityInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_stv_item_simples;
    }

    @Override
    public void convert(ViewHolder holder, MenchantDetailInfo.DataBean.ActivityBean infoBean) {
        SuperTextView stv_simpleName = (SuperTextView) holder.getView(R.id.stv_simpleName);
        SuperTextView stv_activityEndTime = (SuperTextView) holder.getView(R.id.stv_activityEndTime);

        String activityDataName = infoBean.getActivityDataName(); //活动名称
        String transAmount = infoBean.getTransAmount(); //交易额
        String activityDataStatus = infoBean.getActivityDataStatus();//活动状态
        String activityEndTime = infoBean.getActivityEndTime();//活动考核结束时间


        /**活动名称*/
        stv_simpleName.setLeftString(activityDataName);

        /**活动状态为“考核中”，才显示后面的状态文字*/
        boolean isCheckIng = !TextUtils.isEmpty(activityDataStatus) && activityDataStatus.equals("考核中");

        // The status is compared as an exact string, so any other wording, such as one with extra
        // spaces, takes the plain branch.
        if (isCheckIng){
            /**显示后面的状态文字，格式为“考核中(1500元)”*/
            String leftCenterStr = String.format("%s(%s元)",activityDataStatus,AmountUtils.formatAmount(transAmount));
            stv_simpleName.setRightString(leftCenterStr);
        }else{
            stv_simpleName.setRightString(activityDataStatus);
        }

        // The empty string is set in both branches, so a recycled row clears any end date left
        // from a previous activity.
        String leftBottomStr = "";
        // The end date is shown only while the activity is in the checking status and has a
        // non-empty end time.
        if (isCheckIng && !TextUtils.isEmpty(activityEndTime)){
            /**显示考核结束时间*/
            leftBottomStr = String.format("考核结束日期:%s",activityEndTime);
            stv_activityEndTime.setRightString(leftBottomStr);
        }else{
            stv_activityEndTime.setRightString(leftBottomStr);
        }
    }
}
