/*
 * Binds notice list rows. The text colour marks each notice as read or unread using a per-user
 * flag from CacheUtils, the thumbnail comes from a network URL or a bundled default, and an extra
 * icon appears for notices whose strong value is 1.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.RoundAngleImageView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class NoticeAdapter extends SuperAdapter<NoticeInfo.DataBean> {
    private static final String TOP_TYPE = "top";

    public NoticeAdapter(Context context, List<NoticeInfo.DataBean> items,int layout) {
        super(context, items, layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, NoticeInfo.DataBean noticeMsgInfo) {
        if (noticeMsgInfo == null) {
            return;
        }
        String ntId = noticeMsgInfo.getNt_id() + "";
        // The read flag key joins the current user id and the notice id, so user "u1" and notice
        // 42 give "u1_42"; a missing flag counts as unread.
        if (CacheUtils.getBoolean(String.format("%s_%s", UserSession.getInstance().getUserId(), ntId), false)) {
            //已读
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.unify_text_color9));
        } else {
            //未读
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.unify_text_color23));
        }
        String message_img = noticeMsgInfo.getMessage_img();
        RoundAngleImageView iv_left = holder.findViewById(R.id.iv_left);
        // Only http or https URLs are handed to Glide, which shows news_default while loading and
        // on error.
        if (!TextUtils.isEmpty(message_img) && URLUtil.isNetworkUrl(message_img)) {
            //网络图片
            Glide.with(getContext()).load(message_img).error(R.mipmap.news_default)
                    .placeholder(R.mipmap.news_default)
                    .into(iv_left);
        } else {
            // Set explicitly so a recycled row never keeps the previous notice's picture.
            iv_left.setImageResource(R.mipmap.news_default);
        }
        String title = noticeMsgInfo.getTitle();
        String issued_time = noticeMsgInfo.getIssued_time();

        holder.setText(R.id.tv_content, title);
        holder.setText(R.id.tv_time, issued_time);
        int strong = noticeMsgInfo.getStrong();
        ImageView zd = holder.getView(R.id.zd);
        // Any value other than 1 hides the icon; both branches are needed because holders are
        // reused.
        if (strong == 1) {
            zd.setVisibility(View.VISIBLE);
        } else {
            zd.setVisibility(View.GONE);
        }
    }
}
