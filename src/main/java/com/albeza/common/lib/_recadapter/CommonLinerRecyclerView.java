/*
 * RecyclerView subclass whose constructors all chain to the three-argument one, which installs a
 * vertical, non-reversed LinearLayoutManager only when none was set during super construction.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 带一个默认的纵向 LinearLayoutManager；调用方可以再换成别的。
 */
public class CommonLinerRecyclerView extends RecyclerView {

    public CommonLinerRecyclerView(@NonNull Context context) {
        // Instances created in code pass null attrs, so no XML layout manager exists and the
        // default vertical one is installed.
        this(context, null);
    }

    public CommonLinerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Used when inflating from XML; defStyle 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public CommonLinerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // an app:layoutManager in XML is set by the super constructor and kept
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
