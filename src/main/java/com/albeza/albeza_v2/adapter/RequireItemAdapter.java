/*
 * Lists required items with a name and a preview image. The image source is chosen in order: a
 * local file path if one is set, else a remote URL, else the item's tip image resource. Names
 * whose status is "2" are drawn in red.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RequireItemAdapter extends SuperAdapter<ServiceInfo.DataBean.AddRequireItemBean> {

    /**
     * Options used only for local files: Glide's memory and disk caches are both skipped, so a
     * file rewritten at the same path is loaded again instead of coming from cache.
     */
    private RequestOptions requestOptions;
    private Context context;

    public RequireItemAdapter(Context context, List<ServiceInfo.DataBean.AddRequireItemBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        // 本地图片的加载选项
         requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, ServiceInfo.DataBean.AddRequireItemBean item) {
        holder.setText(R.id.tv_fileName,item.getItemName());
        String status = item.getStatus();
        // Both branches set a color so a recycled row does not keep the red of an earlier item.
        if ("2".equals(status)){
            holder.setTextColor(R.id.tv_fileName, context.getResources().getColor(R.color.unify_red_normal));
        } else {

            holder.setTextColor(R.id.tv_fileName, context.getResources().getColor(R.color.unify_txt_color_black));
        }
        String filePath = item.getFilePath();
        ImageView iv_demand = holder.findViewById(R.id.iv_demand);
        if (!TextUtils.isEmpty(filePath)) {
            Glide.with(getContext()).load(Uri.fromFile(new File(filePath))).apply(requestOptions).into(iv_demand);
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            // Remote URLs load with Glide's default caching, unlike local files.
            Glide.with(getContext()).load(item.getUrl()).into(iv_demand);
        }else
            iv_demand.setImageResource(item.getTipImage());
    }
}
