/*
 * Binds one merchant record per list row, showing its short name, entry date and audit status
 * text, with the status text colour chosen from the numeric audit status. The audit-opinion block
 * is shown only for statuses other than 1 and 2, and only when an opinion text exists. A touch
 * listener on the opinion view uses isScrollable to decide whether the parent container may steal
 * vertical drags, so a long opinion can be scrolled inside a scrolling list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albeza.albeza_v2.bean.AcqMerInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 收单商户adapter
 *
 *
 */

public class AcqMerchantAdapter extends SuperAdapter<AcqMerInfo.DataBean.ListBean> {

    /**
     * EditText竖直方向是否可以滚动
     * @param editText  需要判断的EditText
     * @return  true：可以滚动   false：不可以滚动
     */
    private boolean isScrollable(TextView editText) {
        // Both values are in pixels; range is the laid-out text height minus the height left for
        // text inside the compound paddings, so it is positive only when the text overflows the
        // box.
        int offset = editText.getScrollY();// 滚动距离
        int range = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());// 滚动范围
        // A negative range (text shorter than the box) falls through to the final false, since an
        // offset of 0 is neither above 0 nor below range - 1.
        if (range == 0)
            return false;
        if (offset > 0 || offset < range - 1)
            return true;
        return false;
    }

    public AcqMerchantAdapter(Context context, @Nullable List<AcqMerInfo.DataBean.ListBean> data, int
            layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, AcqMerInfo.DataBean.ListBean model) {
        //商户简称
        helper.setText(R.id.tv_merchant_nameValue, model.getMerchant_name());
        //入驻日期
        helper.setText(R.id.tv_entry_dateValue, model.getCreate_time());
        Resources res = getContext().getResources();
        String[] v_status = res.getStringArray(R.array.verify_status);
        int audit_status = model.getAudit_status();
        helper.setText(R.id.tv_verify_statusValue, model.getAudit_status_zh());
        // The colour must be set on every branch because the row view is reused, so a colour left
        // from an earlier record would otherwise stay.
        if(audit_status == 2){
            helper.setTextColor(R.id.tv_verify_statusValue, getContext().getResources().getColor(R.color.color_008DFF));
        }else if(audit_status == 1){
            helper.setTextColor(R.id.tv_verify_statusValue, getContext().getResources().getColor(R.color.color_FF9C39));
        }else if(audit_status == 3){
            helper.setTextColor(R.id.tv_verify_statusValue, getContext().getResources().getColor(R.color.color_FA451C));
        }else{
            helper.setTextColor(R.id.tv_verify_statusValue, getContext().getResources().getColor(R.color.color_454E66));
        }

        //审核建议
        LinearLayout ll_audit = helper.getView(R.id.linearLayout);
        TextView tv_audit_opinions = helper.getView(R.id.et_verify_suggestionValue);
        // Statuses 1 and 2 always hide the block; other statuses show it only when there is
        // opinion text, which is then written into the view.
        if(audit_status == 1 || audit_status == 2){
            ll_audit.setVisibility(View.GONE);
        }else{
            if(TextUtils.isEmpty(model.getExamination_opinions())){
                ll_audit.setVisibility(View.GONE);
            }else{
                ll_audit.setVisibility(View.VISIBLE);
                tv_audit_opinions.setText(model.getExamination_opinions());
            }
        }

        // Caps the opinion text at 100 characters; the filter is reapplied on every bind of a
        // reused row.
        tv_audit_opinions.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        //审核建议输入过长进行滚动
        tv_audit_opinions.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_verify_suggestionValue) { // 获取EditText的ID
                    if (isScrollable(tv_audit_opinions)) { // 调用方法判断EditText是否可滚动
                        // While the text can scroll, the parent is told not to intercept the
                        // gesture, so vertical drags move the text instead of the list; lifting
                        // the finger hands interception back to the parent.
                        v.getParent().requestDisallowInterceptTouchEvent(true); // 通知父控件不要干扰
                        if (event.getAction() == MotionEvent.ACTION_UP) { // 松开时恢复父控件的滚动
                            v.getParent().requestDisallowInterceptTouchEvent(false); // 允许父控件拦截
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs and performs the scroll.
                return false;
            }
        });
    }
}
