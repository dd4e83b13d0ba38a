/*
 * Binds merchant file rows with a thumbnail, a name and a name colour, using item_centent_pic as
 * the row layout. A local path recorded for a file type wins over the item's network URL. The
 * item's own drawable is the fallback when neither exists or a load fails. Recording a path
 * refreshes every row against the updated map.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.util.BlurTransformation;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantFileAdapter extends SuperAdapter<AcqMerFileInfoModel> {
    /**
     * Keys are matched against each item's getFile_type(). getFilePaths hands out this live map,
     * not a copy, so changes made through it show on the next bind.
     */
    private HashMap<String, String> filePaths = new HashMap<>();

    public MerchantFileAdapter(Context context, List<AcqMerFileInfoModel> items) {
        super(context, items, R.layout.item_centent_pic);
    }

    // map<fileType, filePath>
    public HashMap<String, String> getFilePaths() {
        return filePaths;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AcqMerFileInfoModel item) {
        if (item == null) {
            return;
        }

        // 1.设置图片
        String fileType = item.getFile_type();
        ImageView ivCententpic = holder.findViewById(R.id.iv_cententpic);
        // With a local entry the uploaded badge is hidden, even when a network URL also exists.
        if (filePaths.containsKey(fileType)) {
            holder.setVisibility(R.id.iv_uploaded, View.GONE);
            String urlLocal = filePaths.get(fileType);
            // putFilePath never stores an empty path, but the exposed map can hold one, which
            // sends the row on to the network URL.
            if (!TextUtils.isEmpty(urlLocal)) {
                Glide.with(getContext()).load(Uri.fromFile(new File(urlLocal))).into(ivCententpic);
            } else {
                // 本地图片url为空, 检查网络url
                if (!TextUtils.isEmpty(item.getFile_url())) {
                    Glide.with(getContext())
                            .load(item.getFile_url())
                            .error(item.getDrawable())
                            .into(ivCententpic);
                } else {
                    holder.setImageDrawable(R.id.iv_cententpic, item.getDrawable());
                }
            }
        } else {
            // 本地图片url为空, 检查网络url
            if (!TextUtils.isEmpty(item.getFile_url())) {
                // The uploaded badge shows only for a network image whose type has no local entry.
                holder.setVisibility(R.id.iv_uploaded, View.VISIBLE);
                String file_type = item.getFile_type();
                // Types "9", "10" and "11" load through BlurTransformation and every other type
                // loads unaltered; both fall back to the item drawable on error.
                switch (file_type) {
                    case "9":
                    case "10":
                    case "11":
                        Glide.with(getContext())
                                .load(item.getFile_url())
                                .transform(new BlurTransformation(50, 1))
                                .error(item.getDrawable())
                                .into(ivCententpic);
                        break;
                    default:
                        Glide.with(getContext())
                                .load(item.getFile_url())
                                .error(item.getDrawable())
                                .into(ivCententpic);
                        break;
                }
            } else {
                holder.setVisibility(R.id.iv_uploaded, View.GONE);
                holder.setImageDrawable(R.id.iv_cententpic, item.getDrawable());
            }
        }

        // 2.设置名称
        holder.setText(R.id.tv_fileName, item.getFileName());

        // 3.变色
        if (TextUtils.equals(item.getAudit_status(), "3")) {
            holder.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_red_normal));
        } else {
            holder.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_txt_color_black));
        }
    }

    /**
     * 记录待上传的文件(本地)
     */
    public void putFilePath(String selectFileType, String filePath) {
        // An empty type or path is ignored, and a second path for the same type replaces the
        // first.
        if (TextUtils.isEmpty(selectFileType) || TextUtils.isEmpty(filePath)) {
            return;
        }
        filePaths.put(selectFileType, filePath);
        notifyDataSetHasChanged(); // 刷新
    }
}
