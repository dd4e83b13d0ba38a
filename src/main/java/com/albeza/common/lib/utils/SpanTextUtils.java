package com.albeza.common.lib.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 富文本的入口：以一段文字开头的 {@link SpanUtils}，随后的 setXxx 作用于这段文字
 * <pre>
 * SpanTextUtils.getBuilder(context, "*").setForegroundColor(red).append("姓名").create();
 * </pre>
 */
public final class SpanTextUtils {
    private SpanTextUtils() {
    }

    public static SpanUtils getBuilder(Context context, @NonNull CharSequence text) {
        return new SpanUtils().append(text);
    }
}
