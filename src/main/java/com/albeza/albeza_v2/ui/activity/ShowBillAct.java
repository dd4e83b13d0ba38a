/*
 * Shows a horizontal carousel of bill cards and lets the user save or share a picture of it.
 * initData asks the presenter for bills, and showBills then installs the adapter and a
 * CardScaleHelper and starts tracking the current card. The title-bar save icon runs a storage
 * permission check before saving the RecyclerView bitmap to the album. The share button opens a
 * popup whose two entries share the same bitmap with type 0 or 1. A permission grant, or a result
 * with request code 16061, leads straight to saveImage.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.BillCardAdapter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.mvp.showbill.ShowBillPresenter;
import com.albeza.albeza_v2.mvp.showbill.ShowBillView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc   :拓展代理
 */
@Route(path = "/exapend/ShowBillAct")
@PresenterBinding(presenter = ShowBillPresenter.class)
public class ShowBillAct extends BaseMvpActivity<ShowBillPresenter> implements ShowBillView,View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }

    @Override
    protected String setTitle() {
        return "拓展代理";
    }

    private RecyclerView recyclerView;
    /**
     * Stays null until showBills creates it; updateCurrentItemPos dereferences it, so that method
     * is only reached through addScrollListener, which showBills calls after the helper exists.
     */
    private CardScaleHelper cardScaleHelper = null;
    /**
     * -1 means no card has been recorded yet; the first sync after showBills replaces it with the
     * helper's position, which starts at 0.
     */
    private int currentItemPos = -1;
    /**
     * Passed to EasyPermissions.requestPermissions together with the rationale text when storage
     * access is missing.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 10;
    private Button shareButton;

    @Override
    protected void initData() {
        getPresenter().loadBills();
    }

    @Override
    protected void initView() {
       shareButton= findViewById(R.id.btn_share);
        recyclerView = findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so cards run left to right as the CardScaleHelper gallery
        // expects.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }



    /**
     * 更新当前item的位置
     */
    private void updateCurrentItemPos() {
        // Copies the helper's position only when it differs; for example, a swipe that settles on
        // card 2 moves currentItemPos from 0 to 2.
        if (currentItemPos == cardScaleHelper.getCurrentItemPos()) {
            return;
        }
        currentItemPos = cardScaleHelper.getCurrentItemPos();
    }


    private void addScrollListener(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settled (idle) state is recorded, so positions passed during a fling or
                // snap are not.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentItemPos();
                }
            }
        });

        // Syncs once right after attaching, so currentItemPos holds the starting card before any
        // scroll happens.
        updateCurrentItemPos();
    }

    /**
     * 检查存储权限并保存图片
     */
    private void checkStoragePermissionAndSave() {
        // Runtime permissions exist from API 23; on older systems they are granted at install, so
        // saving starts at once.
        if(Build.VERSION.SDK_INT>=23){
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                //有权限，直接保存图片
                saveImage();
            } else {
                //没有权限，申请权限
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", REQUEST_STORAGE_PERMISSION, perms);
            }
        }else{
            saveImage();
        }
    }

    private void saveImage() {
        // Captures the RecyclerView through ScreenShotUtils; the bitmap is then handed to
        // ImageSaver.
        Bitmap b = ScreenShotUtils.getViewBitmap(this, recyclerView);
        // Saves as JPEG at quality 100. Both outcomes are reported through showError.
        if (ImageSaver.saveToAlbum(this, b, Bitmap.CompressFormat.JPEG, 100, true)) {
            showError("保存成功");
        } else {
            showError("保存失败");
        }
    }

    private void shareImage(int shareType) {
        // Takes a fresh capture for each share; shareType comes from the popup entry, 0 for
        // share_wx and 1 for share_pyq.
        ShareUtils.shareImage(ScreenShotUtils.getViewBitmap(this,recyclerView),"",shareType,true);
    }

    private void setupShareButton() {
        // The popup is anchored at shareButton and its entries report clicks here; they are
        // dispatched by view id.
        PopupHelper.showSharePopup(mContext, shareButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id other than the two share entries is ignored.
                switch (v.getId()) {
                    case R.id.share_wx:
                        shareImage(0);
                        break;
                    case R.id.share_pyq:
                        shareImage(1);
                        break;
                }
            }
        });
    }


    @Override
    protected void eventOnClick() {
        shareButton.setOnClickListener(this);
        // Each tap on the save icon checks permissions again, so a permission revoked in between
        // leads to a new request.
        setRightResource(R.mipmap.save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermissionAndSave();
            }
        });
    }

    @Override
    public void showBills(List<ShowBill> data) {
        // A new adapter and a new helper are built for every delivered list, replacing whatever
        // the RecyclerView showed before.
        BillCardAdapter billCardAdapter = new BillCardAdapter(mContext, data);
        recyclerView.setAdapter(billCardAdapter);
        cardScaleHelper = new CardScaleHelper();
        // The start position is set before attaching, so the first card counts as current from the
        // outset.
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(recyclerView);
        addScrollListener();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with this request code saves straight away, without checking the storage
        // permission again.
        if (requestCode == 16061){
            Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
            saveImage();
        }

    }

    @Override
    public void onClick(View v) {
        // Only btn_share is registered with this listener; every tap opens the share popup anew.
        if(v.getId()==R.id.btn_share){
            setupShareButton();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Logs the request code and how many permissions were granted, then saves.
        Log.e("ShareActionActivity","onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:"+requestCode+":"+perms.size());
        saveImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
