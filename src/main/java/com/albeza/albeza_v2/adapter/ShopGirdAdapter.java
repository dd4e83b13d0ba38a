/*
 * Binds shop entries into grid cells, each with an icon, a name and an optional new badge, and
 * lets callers swap an entry in place.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopGirdAdapter extends SuperAdapter<ShopInfo> {
    private Context context;

    public ShopGirdAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    /**
     * Replaces the matching entry at the same index, found by equals through indexOf; an item not
     * in the list is ignored. Only the backing list changes, and no notify call is made here.
     */
    public void updateItem(ShopInfo item) {
        if (contains(item)) {
            int index = getData().indexOf(item);
            getData().remove(index);
            getData().add(index, item);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo item) {

        // Logs every bound item, serialized to JSON with Gson.
        com.orhanobut.logger.Logger.d("====model::" + new Gson().toJson(item));
        ImageView imageView = holder.findViewById(R.id.iv_icon);

        // A non-empty image URL is loaded with Glide. Otherwise the local drawable resource from
        // getImg is used.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(context).load(item.getImgUrl()).into(imageView);
        } else {
            holder.setImageResource(R.id.iv_icon, item.getImg());
        }

        holder.setText(R.id.tv_name, item.getName());
        if(item.isShowNew()) {
            holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }

    }
}
