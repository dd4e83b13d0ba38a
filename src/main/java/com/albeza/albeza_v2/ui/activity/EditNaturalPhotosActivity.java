/*
 * Collects the six certificate photos for a special-merchant application and submits them with the
 * previous step's data. initData builds one entry per type in FILE_TYPES, reusing an
 * already-uploaded entry of the same type when one exists. Tapping an entry opens
 * ChooseImageActivity, and the returned path is stored in the adapter under the type remembered in
 * selectFileType. Submit requires each entry to have an uploaded URL or a new path, sends the data
 * and the type-to-path map, and on success closes the application screens.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.MerchantFileAdapter;
import com.albeza.albeza_v2.bean.AcqMerDetailInfo;
import com.albeza.albeza_v2.bean.AcqMerFileInfoModel;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.contract.acqmer.AcqMerSubmitPresenter;
import com.albeza.albeza_v2.contract.acqmer.AcqMerSubmitView;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.LoadingUtils;
import com.albeza.common.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 特约商户进件第二步：证件照片。列出所需照片（已上传的显示原图），点开一项拍照或从相册选取，
 * 每项都有照片后与上一步的资料一起提交；成功后关闭进件的各页面
 */
@Route(path = "/merchant/EditNaturalPhotosActivity")
@PresenterBinding(presenter = AcqMerSubmitPresenter.class)
public class EditNaturalPhotosActivity extends BaseMvpActivity<AcqMerSubmitPresenter> implements AcqMerSubmitView {

    /**
     * Request code for the image chooser, matched in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 100;
    /** 所需照片的文件类型、名称和示例图，类型与证件照片页的编号一致 */
    private static final String[] FILE_TYPES = {"12", "9", "10", "11", "13", "14"};
    /**
     * Indexed together with FILE_TYPES, so all three arrays must keep the same length and order.
     */
    private static final String[] FILE_NAMES = {"营业执照", "法人身份证正面", "法人身份证反面", "结算银行卡正面", "门头照", "店内照"};
    private static final int[] FILE_IMAGES = {R.mipmap.yyzzsmj, R.mipmap.sfzzm, R.mipmap.sfzfm, R.mipmap.yhkzm, R.mipmap.mtz2, R.mipmap.dnz2};

    private GridView gvFiles;
    private MerchantFileAdapter adapter;
    private final List<AcqMerFileInfoModel> files = new ArrayList<>();
    private AcqMerDetailInfo.DataBean.AcqMerInfoBean acqMerInfo;
    /**
     * Type of the entry last opened. The chooser returns only a path, so this field says which
     * entry the path belongs to.
     */
    private String selectFileType;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_natural_photos;
    }

    @Override
    protected String setTitle() {
        return "证件照片";
    }

    @Override
    protected void initView() {
        gvFiles = findViewById(R.id.gv_files);
        adapter = new MerchantFileAdapter(mContext, files);
        gvFiles.setAdapter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Both extras are expected from the previous step; the file list may be missing, in which
        // case every entry starts as not yet uploaded.
        acqMerInfo = (AcqMerDetailInfo.DataBean.AcqMerInfoBean) bundle.getSerializable("AcqMerInfoModel");
        List<AcqMerFileInfoModel> uploaded = (List<AcqMerFileInfoModel>) bundle.getSerializable("AcqMerFileInfoModelList");
        // 已上传过的照片沿用其地址和审核状态，其余为待上传
        for (int i = 0; i < FILE_TYPES.length; i++) {
            AcqMerFileInfoModel source = null;
            if (uploaded != null) {
                // The inner loop does not stop at the first match, so if several uploaded entries
                // share a type, the last one is used.
                for (AcqMerFileInfoModel model : uploaded) {
                    if (TextUtils.equals(model.getFile_type(), FILE_TYPES[i])) {
                        source = model;
                    }
                }
            }
            // An uploaded entry is copied with its name and sample image; otherwise a new entry
            // carries only name, type and sample image.
            files.add(source != null ? new AcqMerFileInfoModel(source, FILE_NAMES[i], getResources().getDrawable(FILE_IMAGES[i]))
                    : new AcqMerFileInfoModel(FILE_NAMES[i], FILE_TYPES[i], getResources().getDrawable(FILE_IMAGES[i])));
        }
        adapter.notifyDataSetHasChanged();
    }

    @Override
    protected void eventOnClick() {
        // Positions follow FILE_TYPES order because files was filled in that order.
        gvFiles.setOnItemClickListener((parent, view, position, id) -> choosePhoto(files.get(position)));
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(v -> submit());
    }

    private void choosePhoto(AcqMerFileInfoModel file) {
        selectFileType = file.getFile_type();
        ServiceInfo.DataBean.AddRequireItemBean item = new ServiceInfo.DataBean.AddRequireItemBean();
        item.setItemId(file.getFile_type());
        item.setItemName(file.getFileName());
        // The photo flag is passed as "0".
        item.setPhoto("0");
        item.setRemark("请上传清晰完整的" + file.getFileName());
        // The path picked earlier for this type is passed back, or null if none was picked.
        item.setFilePath(adapter.getFilePaths().get(file.getFile_type()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PAPERS_FILE", item);
        goActivityForResult("/PapersInfoAct/ChooseImageActivity", bundle, REQUEST_PHOTO);
    }

    private void submit() {
        if (acqMerInfo == null) {
            showError("进件资料为空，请返回上一步");
            return;
        }
        // 每项照片要么已上传过，要么本次选了新照片
        for (AcqMerFileInfoModel file : files) {
            // For example, the shop-front photo with no URL and no newly picked path stops the
            // submit with a message naming it.
            if (TextUtils.isEmpty(file.getFile_url()) && !adapter.getFilePaths().containsKey(file.getFile_type())) {
                showError("请上传" + file.getFileName());
                return;
            }
        }
        // The adapter's map, from file type to newly picked path, is sent with the application
        // data.
        getPresenter().submitAcqMer(acqMerInfo, adapter.getFilePaths());
    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtils.show(msg);
        // 关闭进件资料页及本页
        LoadingUtils.finishAllActivities();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            // The path is stored under the remembered type, so picking again for the same type
            // replaces the earlier path.
            adapter.putFilePath(selectFileType, data.getStringExtra("filePath"));
        }
    }
}
