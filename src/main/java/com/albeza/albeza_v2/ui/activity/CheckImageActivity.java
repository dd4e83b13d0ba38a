/*
 * Shows one image full screen in a zoomable PhotoView. The calling intent carries an
 * AcqMerFileInfoModel under "NaturalPhotosInfo". Its file URL is loaded through Glide, and its
 * drawable id is shown instead if that load fails.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2_hkhb.R;
import com.github.chrisbanes.photoview.PhotoView;

@Route(path = "/image/CheckImageActivity")
public class CheckImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title and fullscreen window features are requested before setContentView, because
        // Android only accepts window features before content is added.
        setContentView(R.layout.activity_check_image);
        AcqMerFileInfoModel model = (AcqMerFileInfoModel) getIntent().getSerializableExtra("NaturalPhotosInfo");
        String imgUrl = model.getFile_url();
        int resId = model.getDrawableId();
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        ((RequestBuilder) Glide.with(this).load(imgUrl).error(resId)).into(photoView);

    }
}
