/*
 * Binds each required photo item of a merchant application to a row that shows its name and
 * picture. When the item's content is a network address, Glide loads it and falls back to the
 * item's sample image on error; otherwise the sample image is shown directly.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.InsertMerDetailInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.bumptech.glide.Glide;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 进件详情的证件照片：名称和照片，没有照片地址时显示该证件的示例图
 */
public class PapersAdapter extends SuperAdapter<InsertMerDetailInfo.DataBean.PhotoRequireItemListBean> {

    /** 证件编号与示例图，与选择证件照片页一致 */
    private static final int[] MER_IDS = {9, 10, 8, 11, 12, 13, 14, 16};
    /**
     * IMAGES[i] is the sample for MER_IDS[i], so both arrays must keep the same length and order.
     */
    private static final int[] IMAGES = {R.mipmap.sfzzm, R.mipmap.sfzfm, R.mipmap.scsfz, R.mipmap.yhkzm, R.mipmap.yyzzsmj,
            R.mipmap.mtz2, R.mipmap.dnz2, R.mipmap.htyz};

    public PapersAdapter(Context context, List<InsertMerDetailInfo.DataBean.PhotoRequireItemListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, InsertMerDetailInfo.DataBean.PhotoRequireItemListBean item) {
        holder.setText(R.id.tv_paper_name, item.getItem_name());
        ImageView image = holder.findViewById(R.id.iv_paper);
        // An item whose id matches no entry falls back to the first sample.
        int sample = IMAGES[0];
        for (int i = 0; i < MER_IDS.length; i++) {
            // The id is compared as text, so an item with id 10 gets IMAGES[1].
            if (String.valueOf(MER_IDS[i]).equals(item.getMri_id())) {
                sample = IMAGES[i];
            }
        }
        // Empty content, or content that is not an http or https address, such as a local path,
        // shows the sample instead.
        if (!TextUtils.isEmpty(item.getContent()) && URLUtil.isNetworkUrl(item.getContent())) {
            Glide.with(getContext()).load(item.getContent()).error(sample).into(image);
        } else {
            image.setImageResource(sample);
        }
    }
}
