package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import c.d.a.d_2;
import c.l.a.j_2;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hkhb.R;
import com.google.gson.Gson;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class ShopAdapter extends q_2<ShopInfo> {

    private Context context;

    public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void d(r helper, int viewType, int position, ShopInfo info) {
        j_2.c("====model::" + new Gson().toJson(info));
        ImageView iv_icon = (ImageView) helper.C(R.id.iv_icon);
        // A non-empty image URL is loaded remotely; otherwise the item's local drawable is used.
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            d_2.D(context).s(info.getImgUrl()).j1(iv_icon);
        } else {
            helper.p(R.id.iv_icon, info.getImg());
        }
        helper.e(R.id.tv_name, info.getName());
        if (info.isShowNew()) {
            helper.C(R.id.iv_new).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces in place only when an equal item is already present, so the item keeps its
     * position. If no equal item exists, nothing is added.
     */
    public void replaceItem(ShopInfo newInfo) {
        if (contains(newInfo)) {
            int index = f0().indexOf(newInfo);
            f0().remove(index);
            f0().add(index, newInfo);
        }
    }
}
