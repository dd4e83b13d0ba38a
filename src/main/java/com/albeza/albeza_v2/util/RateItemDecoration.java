/*
 * Leaves a gap after each row in getItemOffsets and fills it in onDraw with a paint of the given
 * colour, so the line sits in space the rows leave free. The orientation chosen in the constructor
 * decides whether the gap and line run below the rows or to their right.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of heightPx pixels in the given colour between the rows of a rate list;
 * orientation 0 = vertical list (line under each row), otherwise a horizontal one (line right of it).
 */
public class RateItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int heightPx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RateItemDecoration(Context context, int orientation, int heightPx, int color) {
        this.orientation = orientation;
        this.heightPx = heightPx;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == 0) {
            // Vertical list: a gap of heightPx below every row, including the last one.
            outRect.set(0, 0, 0, heightPx);
        } else {
            outRect.set(0, 0, heightPx, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out are drawn, which covers everything on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 0) {
                // The line spans the padded width; with heightPx 2 and a child bottom at y 150, it
                // fills y 150 to 152.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + heightPx, paint);
            } else {
                // Horizontal list: a strip heightPx wide right of each child, running between the
                // top and bottom padding.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + heightPx,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
