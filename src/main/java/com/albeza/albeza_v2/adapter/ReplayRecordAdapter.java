/*
 * Binds a re-swipe record to labelled LeftRightText fields and builds one attachment row for each
 * picture. Each attachment's right text view carries the file URL as its tag and the picture name
 * as its text. The adapter itself is the click listener for those rows, and onClick decides
 * whether to download at once or ask first. Downloads go through DownloadUtils, using the
 * displayed name as the file name.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.DownloadUtils;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.common.lib.view.dialog.DialogUtil;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 复刷记录
 */
public class ReplayRecordAdapter extends BpGroupData<ReplayRecordInfo.ListBean> implements
        View.OnClickListener {

    public ReplayRecordAdapter(Context context, List<ReplayRecordInfo.ListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * 文件下载给出提示.
     *
     * @param name 文件名
     * @param url  网址
     */
    private void showDownloadConfirm(final String name, final String url) {
        // The listener given to the dialog starts the same download that onClick starts directly.
        Dialog netDialog = DialogUtil.getDoubleCustomDialog(getContext(), "温馨提示", "您正在使用手机网络，\n是否继续下载文件？", "取消", "继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadUtils.with(getContext()).setUrl(url).setFileName(name).build().start();
            }
        });
        // The dialog is shown only if it was created, a context exists and it is not already
        // showing.
        if (netDialog != null && getContext() != null && !netDialog.isShowing()) {
            netDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the URL set on the right text view during onBind, and the text is the picture
        // name.
        Object tag = v.getTag();
        TextView tv = (TextView) v;
        String trim = tv.getText().toString().trim();
        // The download path runs only when both the URL tag and the displayed name are non-empty.
        if (!TextUtils.isEmpty((String) tag) && !TextUtils.isEmpty(trim)) {
            String url = (String) tag;
            // URLUtil.isNetworkUrl accepts only http and https URLs, so any other scheme is
            // ignored.
            if (URLUtil.isNetworkUrl(url)) {
                int netType = NetworkUtils.getNetworkType(getContext());
                // A network type of 0 means no network, so nothing happens. Any value other than 0
                // or 1 is treated as a mobile connection.
                if (netType == 0) {
                    /**没有网络，不做下载操作*/
                } else {
                    boolean isCached = false;
                    // Checks through FileUtils whether a file with the displayed name already
                    // exists.
                    isCached = FileUtils.isFileExists(trim);
                    // Example: on Wi-Fi (1), the download starts at once. On another network type
                    // with no existing file, the confirm dialog is shown instead.
                    if (1 == netType /**Wi-Fi环境*/|| isCached /**已从网络上下载过*/) {
                        /**下载文件*/
                        DownloadUtils.with(getContext())
                                .setUrl(url)
                                .setFileName(trim)
                                .build().start();
                    } else {
                        /**弹出非WIFI环境的提示框*/
                        showDownloadConfirm(trim, url);
                    }
                }
            }
        }
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, ReplayRecordInfo.ListBean model) {
        // A null record binds nothing, so the recycled views keep their previous content.
        if (model == null) return;
        /**结果*/
        LeftRightText lrt_reply_result = (LeftRightText) holder.findViewById(R.id.lrt_reply_result);
        /**代理商*/
        LeftRightText lrt_agent_name = (LeftRightText) holder.findViewById(R.id.lrt_agent_name);
        /**刷卡人*/
        LeftRightText lrt_scardholder_name = (LeftRightText) holder.findViewById(R.id.lrt_scardholder_name);
        /**刷卡人手机*/
        LeftRightText lrt_cardholder_phone = (LeftRightText) holder.findViewById(R.id.lrt_cardholder_phone);
        /**实名人*/
        LeftRightText lrt_agent_realname = (LeftRightText) holder.findViewById(R.id.lrt_agent_realname);
        /**刷卡所属地区*/
        LeftRightText lrt_city = (LeftRightText) holder.findViewById(R.id.lrt_city);
        /**刷卡位置*/
        LeftRightText lrt_address = (LeftRightText) holder.findViewById(R.id.lrt_address);
        /**实名人手机*/
        LeftRightText lrt_agent_phone = (LeftRightText) holder.findViewById(R.id.lrt_agent_phone);
        /**备注*/
        LeftRightText lrt_replyremarks = (LeftRightText) holder.findViewById(R.id.lrt_replyremarks);
        /**复刷时间*/
        LeftRightText lrt_replytime = (LeftRightText) holder.findViewById(R.id.lrt_replytime);

        lrt_reply_result.setRightText(model.getReply_result());
        lrt_agent_name.setRightText(model.getMer_name());
        lrt_scardholder_name.setRightText(model.getCard_person_name());
        lrt_cardholder_phone.setRightText(model.getCard_person_mobile());
        lrt_agent_realname.setRightText(model.getReal_name());
        lrt_city.setRightText(model.getProvinceCity());
        lrt_address.setRightText(model.getTrans_address());
        lrt_agent_phone.setRightText(model.getMer_mobile());
        lrt_replyremarks.setRightText(model.getReply_remark());
        lrt_replytime.setRightText(model.getCreateTime());

        // Attachment rows are removed on every bind because the holder is recycled; without this,
        // rows from earlier records would pile up.
        LinearLayout reply_pics = (LinearLayout) holder.getView(R.id.ll);
        List<ReplayRecordInfo.ListBean.PicsListBean> picsList = model.getPicsList();
        if (picsList == null || picsList.isEmpty()) {
            reply_pics.removeAllViews();
            reply_pics.setVisibility(View.GONE);
        } else {
            reply_pics.removeAllViews();
            reply_pics.setVisibility(View.VISIBLE);
            // Labels are numbered from 1, so the third picture is labelled "附件3".
            for (int i = 0; i < picsList.size(); i++) {
                ReplayRecordInfo.ListBean.PicsListBean data = picsList.get(i);
                String url = data.getAliYunUrl();
                String name = data.getPictureName();
                LeftRightText lrText = new LeftRightText(getContext());
                // Every attachment row uses this adapter's onClick as its handler.
                lrText.setRightTextClick(this);
                lrText.setLeftText("附件" + (i + 1));
                // onClick reads this tag back as the download URL.
                lrText.getRighTextView().setTag(url);
                lrText.setRightTextColor(name,R.color.unify_blue);
                reply_pics.addView(lrText);
            }
        }
    }
}
