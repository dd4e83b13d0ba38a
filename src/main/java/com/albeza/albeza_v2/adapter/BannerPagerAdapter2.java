/*
 * Backs a swipeable banner pager. setBanners replaces the adapter's list and refreshes the pager,
 * and instantiateItem inflates one page per banner with a rounded, center-cropped image loaded by
 * Glide. Tapping a page whose link is http or https opens a web-view screen through ARouter, with
 * the banner name passed as the title. The inflated page view is itself the key object returned to
 * the pager, and isViewFromObject and destroyItem depend on that.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {

    private Context context;
    /**
     * setBanners copies entries into this list, so later changes to the caller's list don't reach
     * the pager until setBanners is called again.
     */
    private List<BannerInfo.DataBean> banners;

    public BannerPagerAdapter2(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    public void setBanners(List<BannerInfo.DataBean> bannerMsgs) {
        banners.clear();
        banners.addAll(bannerMsgs);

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
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_sale_adv);
        String banner_attachment = banners.get(position).getBanner_attachment();
        final String bannerLink = banners.get(position).getBanner_link();
        final String bannerName = banners.get(position).getBanner_name();
        // Glide's RoundedCorners takes its radius in pixels, so corners look smaller on denser
        // screens.
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(30));
        Glide.with(context).load(banner_attachment).centerCrop().apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // URLUtil.isNetworkUrl accepts only http and https, so an empty, relative or
                // other-scheme link makes the tap do nothing.
                if (!TextUtils.isEmpty(bannerLink) && URLUtil.isNetworkUrl(bannerLink)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bannerName);
                    bundle.putString("canps_query", bannerLink);
                    bundle.putString("intent_flag", "canps_query");
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewByBaseActivity").with(bundle).navigation();
                }
            }
        });
        container.addView(view);

        return view;
    }

}
