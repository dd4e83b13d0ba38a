/*
 * Builds a styled SpannableStringBuilder segment by segment. Each append first closes the previous
 * segment by turning the pending colour, size and bold settings into spans over it, then records
 * the new text's range as the current segment. Style setters only store pending values, so they
 * must be called after the append they belong to and before the next append or create. appendImage
 * inserts a space and covers it with a ReplacementSpan that draws a drawable with one of four
 * vertical alignments.
 */
package com.albeza.common.lib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 富文本拼接：每次 append 开始新的一段，随后的 setXxx 作用于这一段，create 得到结果。
 * <pre>
 * new SpanUtils().append("较上月 ").setForegroundColor(gray).setFontSize(13, true)
 *         .appendImage(R.mipmap.data_up, SpanUtils.ALIGN_CENTER).append("12.5%").create();
 * </pre>
 */
public class SpanUtils {
    /** 图片底部与行底部对齐 */
    public static final int ALIGN_BOTTOM = 0;
    /** 图片底部与文字基线对齐 */
    public static final int ALIGN_BASELINE = 1;
    /** 图片与文字垂直居中 */
    public static final int ALIGN_CENTER = 2;
    /** 图片顶部与行顶部对齐 */
    public static final int ALIGN_TOP = 3;

    /**
     * Shared output; create returns this same instance, so later appends still change text already
     * handed out.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start and end of the current segment in builder; an empty range means there is nothing to
     * style.
     */
    private int segmentStart;
    private int segmentEnd;
    private int foregroundColor;
    private boolean hasForegroundColor;
    /**
     * -1 means no size set; applyStyle resets it to this after each segment.
     */
    private int fontSize = -1;
    private boolean fontSizeIsSp;
    private boolean bold;

    /** 追加一段文字 */
    public SpanUtils append(@NonNull CharSequence text) {
        // Pending styles are flushed onto the previous segment before its range is overwritten;
        // otherwise they would land on this new text.
        applyStyle();
        segmentStart = builder.length();
        builder.append(text);
        segmentEnd = builder.length();
        return this;
    }

    /** 换行 */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /** 追加一张图片，align 为 ALIGN_BOTTOM / ALIGN_BASELINE / ALIGN_CENTER / ALIGN_TOP */
    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        // The image is shown in place of a one-space segment.
        append(" ");
        // Resolved through the global context; if null, the plain space stays in the text with no
        // image span.
        Drawable drawable = ContextCompat.getDrawable(ContextHolder.get(), resId);
        if (drawable != null) {
            // Bounds from the intrinsic size; ImageSpan uses them for its width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(drawable, align), segmentStart, segmentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** 当前这段的文字颜色 */
    public SpanUtils setForegroundColor(@ColorInt int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /** 当前这段的字号，isSp 为 true 时单位为 sp，否则为 px */
    public SpanUtils setFontSize(int size, boolean isSp) {
        fontSize = size;
        fontSizeIsSp = isSp;
        return this;
    }

    /** 当前这段加粗 */
    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    /**
     * Flushes the last segment's pending styles; a second call adds no duplicate spans because
     * applyStyle has already collapsed the range and cleared the settings.
     */
    public SpannableStringBuilder create() {
        applyStyle();
        return builder;
    }

    private void applyStyle() {
        // An empty range (nothing appended yet, empty text, or already flushed) adds no spans but
        // still clears the settings.
        if (segmentEnd > segmentStart) {
            // Exclusive at both ends so text later inserted at a segment border does not pick up
            // this style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), segmentStart, segmentEnd, flag);
            }
            if (fontSize != -1) {
                // AbsoluteSizeSpan 的第二个参数为 true 时按 dip 换算，与 sp 在默认字体缩放下一致
                builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsSp), segmentStart, segmentEnd, flag);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), segmentStart, segmentEnd, flag);
            }
        }
        // Clear pending settings so they do not carry into the next segment.
        hasForegroundColor = false;
        fontSize = -1;
        bold = false;
        // Collapsing the range makes a repeated applyStyle a no-op.
        segmentStart = segmentEnd;
    }

    /** 按对齐方式画图片，图片高于文字时撑高这一行 */
    private static final class ImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        ImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // When the image is taller than the font's top-to-bottom height, the extra is split
            // above and below: font top -28 and bottom 8 (36 px) with a 50 px image give extra 14,
            // so top -35 and bottom 15; for an odd extra the leftover pixel goes to the bottom.
            int height = drawable.getBounds().height();
            if (fm != null) {
                Paint.FontMetricsInt font = paint.getFontMetricsInt();
                int textHeight = font.bottom - font.top;
                if (height > textHeight) {
                    int extra = height - textHeight;
                    fm.top = font.top - extra / 2;
                    fm.bottom = font.bottom + extra - extra / 2;
                } else {
                    fm.top = font.top;
                    fm.bottom = font.bottom;
                }
                // Ascent and descent follow top and bottom so the line height grows with the
                // image.
                fm.ascent = fm.top;
                fm.descent = fm.bottom;
            }
            // Width is the bounds' right edge, equal to the intrinsic width because bounds start
            // at 0.
            return drawable.getBounds().right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            int height = drawable.getBounds().height();
            int transY;
            // top and bottom are the line's edges and y its baseline; transY is where the
            // drawable's top edge ends up.
            switch (align) {
                case ALIGN_TOP:
                    transY = top;
                    break;
                case ALIGN_CENTER:
                    // Centred in the line: top 0, bottom 60 and a 40 px image give transY 10.
                    transY = top + (bottom - top - height) / 2;
                    break;
                case ALIGN_BASELINE:
                    transY = y - height;
                    break;
                // ALIGN_BOTTOM and any unknown align value draw against the line bottom.
                default:
                    transY = bottom - height;
                    break;
            }
            // save and restore keep the translation from affecting later drawing on this canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
