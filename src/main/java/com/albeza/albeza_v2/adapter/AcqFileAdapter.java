/*
 * Shows each merchant file record as a thumbnail with its file name below. A file_url is loaded
 * through Glide only when it is a non-empty network URL; otherwise, and whenever Glide fails to
 * load it, the record's own drawable is shown instead. File types 9, 10 and 11 go through a blur
 * transform, and the name turns red when audit_status is "3".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.util.BlurTransformation;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AcqFileAdapter extends SuperAdapter<AcqMerFileInfoModel> {

    public AcqFileAdapter(Context context, List<AcqMerFileInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, AcqMerFileInfoModel info) {
        String img_url = info.getFile_url();
        // isNetworkUrl accepts only http and https URLs, so a local path or any other scheme drops
        // to the drawable branch below.
        if (!TextUtils.isEmpty(img_url) && URLUtil.isNetworkUrl(img_url)) {
            ImageView ivImg = (ImageView) helper.findViewById(R.id.iv_demand);
            //类型 9、10、11 的图片加模糊显示
            switch (info.getFile_type()) {
                case "9":
                case "10":
                case "11":
                    Glide.with(getContext()).load(img_url).transform(new BlurTransformation(50, 1))
                            .error(info.getDrawableId()).into(ivImg);
                    break;
                default:
                    Glide.with(getContext()).load(img_url).error(info.getDrawableId()).into(ivImg);
                    break;
            }
        } else {
            // The same drawable is Glide's error image above, so a bad URL and a missing one look
            // alike.
            helper.setImageResource(R.id.iv_demand, info.getDrawableId());
        }
        helper.setText(R.id.tv_fileName, info.getFileName());

        if (TextUtils.equals(info.getAudit_status(), "3")) {//审核状态为 3 时显示成红色
            helper.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_red_normal));
        } else {
            helper.setTextColor(R.id.tv_fileName, getContext().getResources().getColor(R.color.unify_txt_color_black));
        }
    }
}
