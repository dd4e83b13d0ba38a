/*
 * Narrows each tab of a material TabLayout to the width of its text and gives it 60dp margins on
 * both sides. The work is posted to the TabLayout's queue, so it runs after the pending layout
 * pass, when tab children exist and text widths are usually known.
 */
package com.albeza.albeza_v2.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public final class TabLayoutHelper {

    public static void adjustTabs(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout layoutTabs = (LinearLayout) tabLayout.getChildAt(0);
                    // 5.0f * 12 is 60dp, converted to pixels for the screen density.
                    int mm = DensityUtils.dp2px(5.0f * 12, tabLayout.getContext());
                    for (int i = 0; i < layoutTabs.getChildCount(); i++) {
                        View v = layoutTabs.getChildAt(i);
                        // getDeclaredField searches only the tab view's own class; if that class
                        // lacks mTextView, the exception ends the loop and the remaining tabs keep
                        // their layout.
                        Field mTextViewField = v.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(v);

                        v.setPadding(0, 0, 0, 0);
                        //宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // Zero specs mean UNSPECIFIED, so the measured width is the text's
                            // natural single-line width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置字体宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                        params.width = width;
                        params.leftMargin = mm;
                        params.rightMargin = mm;
                        v.setLayoutParams(params);
                        v.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });

    }


}
