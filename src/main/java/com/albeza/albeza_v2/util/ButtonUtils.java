/*
 * Static helpers switch a Button between two states. Both give it white text and full background
 * alpha, and they differ only in the enabled flag and the background drawable they set. The
 * private tintImage changes an ImageView's icon by selection: when selected it wraps the given
 * drawable resource with a color-state tint, and otherwise it clears the tint of the current
 * drawable.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.albeza.albeza_v2_hkhb.R;

public final class ButtonUtils {

    private void tintImage(final Context context, ImageView view, int addContentDrawable, int addContentTint) {
        if (view.isSelected()) {
            Drawable icon = context.getResources().getDrawable(addContentDrawable);
            Drawable wrappedDrawable = DrawableCompat.wrap(icon);
            DrawableCompat.setTintList(wrappedDrawable, ContextCompat.getColorStateList(context, addContentTint));
            view.setImageDrawable(wrappedDrawable);
        } else {
            // unwrap returns the drawable held inside a wrapper set earlier, so clearing its tint
            // list shows the untinted icon.
            Drawable wrappedDrawable = DrawableCompat.unwrap(view.getDrawable());
            DrawableCompat.setTintList(wrappedDrawable, null);
            view.setImageDrawable(wrappedDrawable);
        }

    }
    public static void enableButton(final Context context, final Button button) {
        button.setEnabled(true);
        button.setTextColor(context.getResources().getColor(R.color.white));
        button.getBackground().setAlpha(255);
        button.setBackgroundResource(R.drawable.btn_select_style);
    }

    public static void disableButton(final Context context, final Button button) {
        button.setEnabled(false);
        button.setTextColor(context.getResources().getColor(R.color.white));
        button.getBackground().setAlpha(255);
        button.setBackgroundResource(R.drawable.btn_unselect_style);
    }
}
