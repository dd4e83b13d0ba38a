/*
 * Shows shop entries, each with an icon from a resource id, a name and a number badge on the icon.
 * The caller supplies the layout, which must contain iv_icon and tv_name.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;
import com.albeza.common.lib.adapter.BpGroupData;

import q.rorbin.badgeview.QBadgeView;

public class ShopAdapter2 extends BpGroupData<ShopInfo> {


    public ShopAdapter2(Context context, List<ShopInfo> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void onBind(SuperViewHolder holder, int position, int layoutPosition, ShopInfo model) {
        ImageView iv_icon = (ImageView) holder.findViewById(R.id.iv_icon);
        // getImg supplies a drawable resource id, not a URL or bitmap.
        iv_icon.setImageResource(model.getImg());

        int countNumber = model.getCountNumber();
        // The icon's badge view is built once and reused on each bind, passing top-end gravity and countNumber.
        Object badgeTag = iv_icon.getTag(R.id.iv_icon);
        QBadgeView qBadgeView;
        if (badgeTag instanceof QBadgeView) {
            qBadgeView = (QBadgeView) badgeTag;
        } else {
            qBadgeView = new QBadgeView(getContext());
            qBadgeView.bindTarget(iv_icon);
            iv_icon.setTag(R.id.iv_icon, qBadgeView);
        }
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeNumber(countNumber).setShowShadow(false);
        holder.setText(R.id.tv_name, model.getName());
    }


}
