/*
 * Renders full-length bitmaps. getViewBitmap creates and binds a fresh ViewHolder for each adapter
 * position, measures it at the list's width with unbounded height, and draws it into its own
 * bitmap. The bitmaps are then stacked over the window background and each is recycled once
 * copied. captureWebView sizes one bitmap to the page's content height in pixels and draws the
 * WebView into it.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 长截图：列表的全部条目、网页的完整内容
 */
public final class ScreenShotUtils {
    private ScreenShotUtils() {
    }

    /**
     * 把 RecyclerView 的所有条目（包括未滑到屏幕上的）依次画成一张图，宽度与列表相同，背景取页面窗口的背景。
     * 列表为空时为 null
     */
    @SuppressWarnings("unchecked")
    public static Bitmap getViewBitmap(Activity activity, RecyclerView recyclerView) {
        // The unchecked cast lets createViewHolder and onBindViewHolder accept a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter();
        // A width of 0 means the list has not been laid out, so items cannot be measured and null
        // is returned.
        if (adapter == null || adapter.getItemCount() == 0 || recyclerView.getWidth() == 0) {
            return null;
        }
        int width = recyclerView.getWidth();
        int count = adapter.getItemCount();
        // Every item bitmap is kept until composition. Example: 50 items of 1080x300 at 4 bytes
        // per pixel take about 1.3 MB each, about 65 MB in total, plus the same again for the
        // result.
        Bitmap[] items = new Bitmap[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            // The holders come from the adapter directly, not from the list's own views, so the
            // on-screen items are left untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // An exact width with unspecified height lets each item take its natural height.
            // layout then positions its children, which draw needs.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            // Items of zero height are skipped, since createBitmap throws IllegalArgumentException
            // for a zero dimension.
            if (item.getMeasuredHeight() > 0) {
                items[i] = Bitmap.createBitmap(width, item.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                item.draw(new Canvas(items[i]));
                height += item.getMeasuredHeight();
            }
        }
        // If every item has zero height, there is nothing to draw and null is returned.
        if (height == 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background is drawn first, so transparent areas of items show the window background.
        drawBackground(activity, canvas, width, height);
        int top = 0;
        for (Bitmap item : items) {
            if (item != null) {
                canvas.drawBitmap(item, 0, top, null);
                top += item.getHeight();
                // The item's pixels are already copied into the result, so its bitmap is freed
                // right away.
                item.recycle();
            }
        }
        return result;
    }

    /**
     * 网页完整内容的截图（不只是可见部分）。要截到屏幕外的内容，须在创建 WebView 之前调用
     * {@code WebView.enableSlowWholeDocumentDraw()}
     */
    public static Bitmap captureWebView(Activity activity, WebView webView) {
        int width = webView.getWidth();
        // getContentHeight is in CSS pixels, so it is scaled by density; for example 3000 at
        // density 2.0 gives 6000 px, and the cast truncates.
        int height = (int) (webView.getContentHeight() * activity.getResources().getDisplayMetrics().density);
        // A short page still gives a bitmap at least as tall as the view itself.
        height = Math.max(height, webView.getHeight());
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill makes transparent regions of the page come out white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    private static void drawBackground(Activity activity, Canvas canvas, int width, int height) {
        // The decor view's background drawable is stretched over the whole long bitmap.
        Drawable background = activity.getWindow().getDecorView().getBackground();
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        } else {
            // Without a window background, white is used.
            canvas.drawColor(Color.WHITE);
        }
    }
}
