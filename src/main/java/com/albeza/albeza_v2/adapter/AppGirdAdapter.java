/*
 * Fills each app grid cell with an icon, a name and a count badge drawn in the icon's top-right
 * corner. One QBadgeView is kept per icon view in that view's tag, so recycled cells update their
 * existing badge instead of stacking a new one on every bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import q.rorbin.badgeview.QBadgeView;

/**
 * 应用Gird 适配器
 */

public class AppGirdAdapter extends SuperAdapter<ShopInfo>{
    public AppGirdAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo item) {
        ImageView test = (ImageView) holder.findViewById(R.id.iv_icon);
        // getImg is used as a drawable resource id.
        test.setImageResource(item.getImg());
        int countNumber = item.getCountNumber();
        // The tag holds this cell's badge once it exists. Anything else in the tag, or no tag at
        // all, leads to creating a new badge.
        QBadgeView badge = test.getTag() instanceof QBadgeView ? (QBadgeView) test.getTag() : null;
        if (badge == null) {
            badge = new QBadgeView(getContext());
            badge.bindTarget(test)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setShowShadow(false);
            // Storing the badge in the tag lets later binds of the same recycled view find and
            // reuse it.
            test.setTag(badge);
        }
        // The count is applied on every bind, so a reused cell shows the current item's number
        // rather than the previous one's.
        badge.setBadgeNumber(countNumber);
        holder.setText(R.id.tv_name, item.getName());
    }
}
