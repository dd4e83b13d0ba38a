package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.c_2;
import androidx.core.graphics.drawable.a_2;

import com.albeza.albeza_v2_hkhb.R;

public final class ButtonUtils {

    /**
     * The selected state starts from the addContentDrawable resource. The unselected state reuses
     * whatever drawable the view already shows.
     */
    private void tintImage(final Context context, ImageView view, int addContentDrawable, int addContentTint) {
        if (view.isSelected()) {
            Drawable icon = context.getResources().getDrawable(addContentDrawable);
            Drawable wrappedDrawable = a_2.r(icon);
            a_2.n(wrappedDrawable, c_2.e(context, addContentTint));
            view.setImageDrawable(wrappedDrawable);
        } else {
            Drawable wrappedDrawable = a_2.q(view.getDrawable());
            a_2.o(wrappedDrawable, null);
            view.setImageDrawable(wrappedDrawable);
        }

    }
    /**
     * Text stays white in both states, so only the background resource tells enabled and disabled
     * apart.
     */
    public static void enableButton(final Context context, final Button button) {
        button.setEnabled(true);
        button.setTextColor(context.getResources().getColor(R.color.white));
        // The alpha is reset on the current background before it is replaced by the resource
        // below.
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
