/*
 * Screen for one required document photo. initData reads an AddRequireItemBean from the bundle
 * under "KEY_PAPERS_FILE", shows its name and remark, and previews either the photo at its saved
 * file path or a sample image chosen by item id. Each button click sets the file name to the item
 * id, then starts the camera or album flow of ABPhotoActivity. onPhotoReady returns the file's
 * path and File to the caller with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.ABPhotoActivity;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.io.File;

/**
 * 选择图片，并显示
 */

@Route(path = "/PapersInfoAct/ChooseImageActivity")
public class ChooseImageActivity extends ABPhotoActivity implements View.OnClickListener {

    @BindView(R.id.iv_image)
    ImageView imageView;

    @BindView(R.id.tv_remark_title)
    TextView tv_remark_title;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.btn_camrea)
    Button btn_camrea;
    @BindView(R.id.btn_album)
    Button btn_album;

    /**
     * Parallel to merIds: the id at index i selects the image at the same index.
     */
    private int[] imageResIds = {R.mipmap.sfzzm, R.mipmap.sfzfm, R.mipmap.scsfz, R.mipmap.yhkzm, R.mipmap.yyzzsmj,
            R.mipmap.mtz2, R.mipmap.dnz2, R.mipmap.htyz};
    private int[] merIds = {9, 10, 8, 11, 12, 13, 14, 16};

    /**
     * Linear search over merIds; an unlisted id falls back to the first image. Example: 13 sits at
     * index 5 and returns R.mipmap.mtz2, while 15 is not listed and gets R.mipmap.sfzzm.
     */
    private int getImageResForMer(int merid) {
        int length = merIds.length;
        for (int i = 0; i < length; i++) {
            if (merid == merIds[i]) {
                return imageResIds[i];
            }
        }
        return imageResIds[0];
    }

    private int itemId;
    private String filePath;
    private ServiceInfo.DataBean.AddRequireItemBean itemBean;


    @Override
    protected int getContentView() {
        return R.layout.activity_choose_image;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }


    @Override
    protected void eventOnClick() {
        btn_camrea.setOnClickListener(this);
        btn_album.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        itemBean = (ServiceInfo.DataBean.AddRequireItemBean) bundle.getSerializable("KEY_PAPERS_FILE");
        // The value "1" hides the album button, leaving only the camera.
        if ("1".equals(itemBean.getPhoto())) { //1为只能拍照
            btn_album.setVisibility(View.GONE);
        }
        setTitle(itemBean.getItemName());
        tv_remark_title.setText(itemBean.getItemName() + "说明：");
        tv_remark.setText(itemBean.getRemark());

        // parseInt throws NumberFormatException if the item id is not a whole number.
        itemId = Integer.parseInt(itemBean.getItemId());
        filePath = itemBean.getFilePath();
        // A saved path takes priority over the sample image; decodeFile returns null for an
        // unreadable file, leaving the view blank.
        if (!TextUtils.isEmpty(filePath)) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
        } else {
            imageView.setImageResource(getImageResForMer(itemId));
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {
        // The name handed to the photo flow is the item id, set before either permission check.
        setFileName(itemBean.getItemId());
        switch (view.getId()) {
            case R.id.btn_camrea:
                checkCapturePermission(); //权限校验
                break;

            case R.id.btn_album:
                checkPickPermission();
                break;
        }
    }

    @Override
    protected String getPhotoDirName() {
        return "albeza_agentV2";
    }

    @Override
    protected void onPhotoReady(File imgFile, Bitmap bitmap) {
        // The incoming bitmap only serves as a null check. When present, the image is decoded
        // again from the file by FileUtils.decodeBitmap and shown. The file is returned to the
        // caller even when the bitmap is null.
        if (bitmap != null) {
            bitmap = FileUtils.decodeBitmap(this, Uri.fromFile(imgFile), imgFile);
            imageView.setImageBitmap(bitmap);
        }
        // Logs the path taken from the bundle, not the new imgFile path.
        Log.d("filePath", "相册读取路径：" + filePath);
        Intent intent = new Intent();
        intent.putExtra("filePath", imgFile.getAbsolutePath());
        intent.putExtra("imgFile", imgFile);
        setResult(RESULT_OK, intent);
        finish();
    }
}
