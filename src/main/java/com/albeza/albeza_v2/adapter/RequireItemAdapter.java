package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import c.d.a.d_2;
import c.d.a.v.h_2;

import com.bumptech.glide.load.o.j_2;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class RequireItemAdapter extends q_2<ServiceInfo.DataBean.AddRequireItemBean> {

    private h_2 requestOptions;
    private Context context;

    public RequireItemAdapter(Context context, List<ServiceInfo.DataBean.AddRequireItemBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        // 本地图片的加载选项
         requestOptions = new h_2().H0(true).r(j_2.b);
    }

    @Override
    public void d(r holder, int itemViewType, int position, ServiceInfo.DataBean.AddRequireItemBean item) {
        holder.e(R.id.tv_fileName,item.getItemName());
        String status = item.getStatus();
        if ("2".equals(status)){
            holder.o(R.id.tv_fileName, context.getResources().getColor(R.color.unify_red_normal));
        } else {

            holder.o(R.id.tv_fileName, context.getResources().getColor(R.color.unify_txt_color_black));
        }
        String filePath = item.getFilePath();
        ImageView iv_demand = holder.A(R.id.iv_demand);
        if (!TextUtils.isEmpty(filePath)) {
            d_2.D(e0()).e(Uri.fromFile(new File(filePath))).a(requestOptions).j1(iv_demand);
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            d_2.D(e0()).s(item.getUrl()).j1(iv_demand);
        }else
            iv_demand.setImageResource(item.getTipImage());
    }
}
