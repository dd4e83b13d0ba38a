package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import c.d.a.d_2;

import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.RoundAngleImageView;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class NoticeAdapter extends q_2<NoticeInfo.DataBean> {
    private static final String TOP_TYPE = "top";

    public NoticeAdapter(Context context, List<NoticeInfo.DataBean> items,int layout) {
        super(context, items, layout);
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, NoticeInfo.DataBean noticeMsgInfo) {
        if (noticeMsgInfo == null) {
            return;
        }
        String ntId = noticeMsgInfo.getNt_id() + "";
        // Read state is a cached boolean keyed per user as "<userId>_<nt_id>", for example user u1
        // and notice 42 give "u1_42". A missing key counts as unread.
        if (CacheUtils.getBoolean(String.format("%s_%s", UserSession.getInstance().getUserId(), ntId), false)) {
            //已读
            holder.o(R.id.tv_content, e0().getResources().getColor(R.color.unify_text_color9));
        } else {
            //未读
            holder.o(R.id.tv_content, e0().getResources().getColor(R.color.unify_text_color23));
        }
        String message_img = noticeMsgInfo.getMessage_img();
        RoundAngleImageView iv_left = holder.A(R.id.iv_left);
        // Only http or https URLs are loaded. Empty or other strings fall back to the default
        // image, and the same default image is also passed into the load request.
        if (!TextUtils.isEmpty(message_img) && URLUtil.isNetworkUrl(message_img)) {
            //网络图片
            d_2.D(e0()).s(message_img).y(R.mipmap.news_default)
                    .x0(R.mipmap.news_default)
                    .j1(iv_left);
        } else {
            iv_left.setImageResource(R.mipmap.news_default);
        }
        String title = noticeMsgInfo.getTitle();
        String issued_time = noticeMsgInfo.getIssued_time();

        holder.e(R.id.tv_content, title);
        holder.e(R.id.tv_time, issued_time);
        int strong = noticeMsgInfo.getStrong();
        ImageView zd = holder.C(R.id.zd);
        // The zd image shows only when strong is exactly 1; any other value hides it.
        if (strong == 1) {
            zd.setVisibility(View.VISIBLE);
        } else {
            zd.setVisibility(View.GONE);
        }
    }
}
