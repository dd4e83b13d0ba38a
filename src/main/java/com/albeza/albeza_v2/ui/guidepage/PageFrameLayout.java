package com.albeza.albeza_v2.ui.guidepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页容器：ViewPager 显示传入的页面布局，底部指示点，最后一页显示“立即体验”
 */
public class PageFrameLayout extends FrameLayout {

    private static final String LOGIN_PATH = "/config/path/login";

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private View startView;
    private final List<View> pages = new ArrayList<>();
    private final List<ImageView> dots = new ArrayList<>();
    private int selectedDotRes = R.drawable.shape_guide_dot_selected;
    private int normalDotRes = R.drawable.shape_guide_dot_normal;

    public PageFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public PageFrameLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_page_frame, this, true);
        viewPager = findViewById(R.id.vp_guide_pages);
        dotsLayout = findViewById(R.id.ll_guide_dots);
        startView = findViewById(R.id.tv_guide_start);
        startView.setOnClickListener(v -> goLogin());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * 设置引导页
     *
     * @param layoutIds      每一页的布局，按数组顺序显示
     * @param selectedDotRes 选中指示点图片，传 0 用默认圆点
     * @param normalDotRes   未选中指示点图片，传 0 用默认圆点
     */
    public void setPages(@LayoutRes int[] layoutIds, @DrawableRes int selectedDotRes, @DrawableRes int normalDotRes) {
        if (selectedDotRes != 0) {
            this.selectedDotRes = selectedDotRes;
        }
        if (normalDotRes != 0) {
            this.normalDotRes = normalDotRes;
        }
        pages.clear();
        dots.clear();
        dotsLayout.removeAllViews();
        if (layoutIds == null) {
            layoutIds = new int[0];
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int dotSize = dp(8);
        for (int layoutId : layoutIds) {
            pages.add(inflater.inflate(layoutId, viewPager, false));
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            dotsLayout.addView(dot, lp);
            dots.add(dot);
        }
        // 只有一页时不显示指示点
        dotsLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.setCurrentItem(0, false);
        updateIndicator(0);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? selectedDotRes : normalDotRes);
        }
        boolean isLast = !pages.isEmpty() && position == pages.size() - 1;
        startView.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    /**
     * 立即体验：记录已看过引导页，跳转登录并关闭当前页
     */
    private void goLogin() {
        CacheUtils.putBoolean("isfirst", false);
        Activity activity = findActivity(getContext());
        ARouter.getInstance().build(LOGIN_PATH).navigation(activity != null ? activity : getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
