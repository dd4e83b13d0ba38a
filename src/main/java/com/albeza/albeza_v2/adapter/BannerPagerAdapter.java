/*
 * Pager adapter for notice banners. setBanners replaces the list and refreshes; instantiateItem
 * inflates one page per notice with its image sized to the screen width; destroyItem removes the
 * page again. The page view itself is the key object, which is why isViewFromObject compares by
 * identity. Tapping a banner opens its link through an ARouter route to a web view page, but only
 * for network URLs.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<NoticeInfo.DataBean> banners;
    private Context context;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    /**
     * The context must be an Activity, since it is cast to read the display metrics. Height is
     * width times 425/375, rounded to two places half-up, which is 1.13; a 1080 px wide screen
     * gives 1080 × 1.13 = 1220.4, truncated to 1220 px.
     */
    private void setImageSize(ImageView mImageView) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.width = screenWidth;
        BigDecimal bigDecimal = new BigDecimal(425).divide(new BigDecimal(375), 2, 4);
        params.height = (int) (screenWidth * bigDecimal.doubleValue());
        mImageView.setLayoutParams(params);
    }

    /**
     * The list is cleared and refilled rather than replaced, so later changes to the caller's list
     * do not reach the adapter; a null argument makes addAll throw.
     */
    public void setBanners(List<NoticeInfo.DataBean> bannerMsgs) {
        this.banners.clear();
        this.banners.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_public_image_viewpager, container, false);
        final ImageView mImageView = itemView.findViewById(R.id.iv_sale_adv);
        setImageSize(mImageView);

        final String imgUrl = banners.get(position).getMessage_img();
        final String link = banners.get(position).getLink();
        final String title = banners.get(position).getTitle();
        Glide.with(context).load(imgUrl).into(mImageView);
        // Empty links, and links URLUtil does not accept as http or https, do nothing. Otherwise
        // the title and link go into the bundle under fixed keys, together with a fixed intent
        // flag.
        mImageView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(link) && URLUtil.isNetworkUrl(link)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("canps_query", link);
                bundle.putString("intent_flag", "anniversary");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewByBaseActivity").with(bundle).navigation();
            }
        });
        // The page is added to the container before being returned, as the PagerAdapter contract
        // requires.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
