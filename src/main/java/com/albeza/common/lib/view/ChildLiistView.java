/*
 * A ScrollListView subclass that adds only the three standard view constructors, each passing
 * straight to the superclass, so it behaves exactly as ScrollListView.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌在列表项里的子列表：与 ScrollListView 一样按全部行的高度展开。
 */
public class ChildLiistView extends ScrollListView {

    public ChildLiistView(Context context) {
        super(context);
    }

    public ChildLiistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLiistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
