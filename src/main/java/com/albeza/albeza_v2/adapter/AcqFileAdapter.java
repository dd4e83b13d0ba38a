package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import c.d.a.d_2;

import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.util.BlurTransformation;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

public class AcqFileAdapter extends q_2<AcqMerFileInfoModel> {

    public AcqFileAdapter(Context context, List<AcqMerFileInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r helper, int viewType, int position, AcqMerFileInfoModel info) {
        String img_url = info.getFile_url();
        // Only http/https URLs are loaded remotely; any other value falls back to the item's local
        // drawable.
        if (!TextUtils.isEmpty(img_url) && URLUtil.isNetworkUrl(img_url)) {
            ImageView ivImg = (ImageView) helper.A(R.id.iv_demand);
            //类型 9、10、11 的图片加模糊显示
            switch (info.getFile_type()) {
                case "9":
                case "10":
                case "11":
                    d_2.D(e0()).s(img_url).K0(new BlurTransformation(50, 1))
                            .y(info.getDrawableId()).j1(ivImg);
                    break;
                default:
                    d_2.D(e0()).s(img_url).y(info.getDrawableId()).j1(ivImg);
                    break;
            }
        } else {
            helper.p(R.id.iv_demand, info.getDrawableId());
        }
        helper.e(R.id.tv_fileName, info.getFileName());

        // Both branches set a colour, so a recycled row never keeps red from an earlier item.
        if (TextUtils.equals(info.getAudit_status(), "3")) {//审核状态为 3 时显示成红色
            helper.o(R.id.tv_fileName, e0().getResources().getColor(R.color.unify_red_normal));
        } else {
            helper.o(R.id.tv_fileName, e0().getResources().getColor(R.color.unify_txt_color_black));
        }
    }
}
