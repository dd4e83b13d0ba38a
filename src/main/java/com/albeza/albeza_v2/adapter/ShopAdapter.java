/*
 * Shows shop entries as an icon, a name and an optional "new" badge. The icon is loaded from
 * imgUrl when one is set, or otherwise from a local resource. replaceItem swaps one entry for an
 * updated one.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter extends SuperAdapter<ShopInfo> {

    private Context context;

    public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, ShopInfo info) {
        // Converts the whole item to JSON with Gson on every bind, for the debug log.
        Logger.d("====model::" + new Gson().toJson(info));
        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            Glide.with(context).load(info.getImgUrl()).into(iv_icon);
        } else {
            helper.setImageResource(R.id.iv_icon, info.getImg());
        }
        helper.setText(R.id.tv_name, info.getName());
        if (info.isShowNew()) {
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_new).setVisibility(View.GONE);
        }
    }

    /**
     * contains and indexOf match by the item's equals, so newInfo takes the place of the first
     * equal entry at the same index. No redraw is requested here.
     */
    public void replaceItem(ShopInfo newInfo) {
        if (contains(newInfo)) {
            int index = getData().indexOf(newInfo);
            getData().remove(index);
            getData().add(index, newInfo);
        }
    }
}
