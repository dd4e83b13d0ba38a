/*
 * Static helper that finds a view by id under a root view and casts it to the type the call site
 * expects.
 */
package com.albeza.common.lib.view._tab;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 在一个 View 树里按 id 找子 View，返回调用方需要的类型。
 */
public class ViewFindUtils {

    private ViewFindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, @IdRes int id) {
        // The cast is unchecked here, so a type mismatch shows up as a ClassCastException where
        // the result is assigned. A missing id returns null.
        return (T) view.findViewById(id);
    }
}
