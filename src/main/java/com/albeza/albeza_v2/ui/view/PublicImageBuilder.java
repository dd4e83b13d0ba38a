/*
 * Shows a dialog of notice images that the user pages through and can leave only with its close
 * button. with creates a builder, and the setters store the data and callbacks. build shows a
 * CommomDialog with the dialog_public_image layout, whose views are wired in initView, then sizes
 * its window to 80% of the screen width. The ViewPager's adapter reads the same data list, and a
 * counter label shows position/count. isShowing and dismiss act on the dialog from the last build
 * call that showed one.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片公告弹窗：ViewPager 显示公告图（message_img，没有时用 title_img），底部关闭按钮
 */
public class PublicImageBuilder {

    private final Context context;
    /**
     * Never null, because setData swaps null for an empty list, so build can test isEmpty
     * directly.
     */
    private List<NoticeInfo.DataBean> data = new ArrayList<>();
    private OnImagePageChangeListener pageChangeListener;
    private OnCloseListener closeListener;
    /**
     * Null until build actually shows a dialog, which is why isShowing and dismiss check it first.
     */
    private CommomDialog dialog;

    /**
     * 翻页回调，position 为当前页下标
     */
    public interface OnImagePageChangeListener {
        void onPageChange(List<NoticeInfo.DataBean> data, int position);
    }

    /**
     * 关闭回调
     */
    public interface OnCloseListener {
        void onClose(View view);
    }

    /**
     * Instances come only from with.
     */
    private PublicImageBuilder(Context context) {
        this.context = context;
    }

    public static PublicImageBuilder with(Context context) {
        return new PublicImageBuilder(context);
    }

    public PublicImageBuilder setData(List<NoticeInfo.DataBean> data) {
        // The caller's list is stored by reference rather than copied.
        this.data = data != null ? data : new ArrayList<>();
        return this;
    }

    public PublicImageBuilder setOnImagePageChangeListener(OnImagePageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    public PublicImageBuilder setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * 显示弹窗
     */
    public PublicImageBuilder build() {
        // With nothing to show, no dialog is created and the dialog field keeps its earlier value.
        if (data.isEmpty()) {
            return this;
        }
        // A finishing activity gets no dialog; a non-Activity context skips this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        dialog = CommomDialog.with(context);
        // 只能通过关闭按钮关闭，保证关闭回调一定执行
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // initView's close handler calls dialog.dismiss(), which relies on the field being
        // assigned above.
        dialog.setView(R.layout.dialog_public_image)
                .setViewListener(this::initView)
                .show();

        // Window attributes are set after show. On a screen 1080 px wide the dialog becomes
        // (int)(1080 * 0.8) = 864 px wide and as tall as its content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (dm.widthPixels * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initView(View contentView) {
        ViewPager viewPager = contentView.findViewById(R.id.vp_public_image);
        TextView indexView = contentView.findViewById(R.id.tv_public_image_index);
        // count is fixed here. With 3 notices the label starts at 1/3 and reads 2/3 after moving
        // to the second page; with one notice the label is hidden.
        final int count = data.size();
        indexView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        indexView.setText("1/" + count);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexView.setText((position + 1) + "/" + count);
                if (pageChangeListener != null) {
                    // The listener gets the whole list plus the new zero-based index, so it can
                    // look up the notice itself.
                    pageChangeListener.onPageChange(data, position);
                }
            }
        });
        contentView.findViewById(R.id.tv_public_image_close).setOnClickListener(v -> {
            // Dismissing before the callback means onClose runs with the dialog already closed;
            // the clicked close view is passed on.
            dialog.dismiss();
            if (closeListener != null) {
                closeListener.onClose(v);
            }
        });
    }

    /**
     * message_img is used when it is non-empty; otherwise title_img is returned, even if it is
     * empty too.
     */
    private static String imageUrlOf(NoticeInfo.DataBean item) {
        if (!TextUtils.isEmpty(item.getMessage_img())) {
            return item.getMessage_img();
        }
        return item.getTitle_img();
    }

    /**
     * Builds one ImageView per page on demand and removes it in destroyItem. The page view itself
     * is the key object, which isViewFromObject compares by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String url = imageUrlOf(data.get(position));
            // An empty URL leaves a blank page and Glide is not called.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(container.getContext()).load(url).into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
