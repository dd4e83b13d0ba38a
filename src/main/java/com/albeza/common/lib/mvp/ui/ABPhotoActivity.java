/*
 * Base activity that gets a photo from the camera or the gallery after checking permissions with
 * EasyPermissions. Once permissions are granted, the capture or pick intent starts; request codes
 * 10 and 20 serve both as permission request codes and activity result codes. onActivityResult
 * puts the image in the photo directory, compresses it with CompressHelper, and passes the file
 * and a decoded Bitmap to onPhotoReady. Subclasses name the directory through getPhotoDirName.
 */
package com.albeza.common.lib.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.view.CommomDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

import com.nanchen.compresshelper.CompressHelper;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 拍照Activity基类,权限请求失败后的提示窗处理
 */
public abstract class ABPhotoActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The Bitmap is null if BitmapFactory cannot decode the file. The method is not called when
     * compression throws, because that exception is caught and printed.
     */
    protected abstract void onPhotoReady(File photo, Bitmap bitmap);

    protected abstract String getPhotoDirName();

    //申请权限
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    //提示框
    private CommomDialog dialog;

    //图片存储目录
    private File photoDir;
    /**
     * Sharing each code between the permission request and startActivityForResult lets
     * onPermissionsGranted and onActivityResult tell capture from pick.
     */
    private final int REQUEST_CAPTURE = 10;
    private final int REQUEST_PICK = 20;
    private File photoFile;
    /**
     * Holds the base name without extension. It is not reset after use, so a name that is set
     * applies to every later capture and pick.
     */
    private String fileName = "";

    @Override
    protected void onStart() {
        super.onStart();
        // Built on each onStart, and both startCaptureIntent and onActivityResult write their
        // files under it.
        photoDir = new File(FileUtils.rootPath, getPhotoDirName());
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
    }

    private void startPickIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, REQUEST_PICK);
    }

    /**
     * 设置图片文件名，为空时以当前时间命名
     *
     * @param nowPath 图片文件名（不含扩展名）
     */
    protected void setFileName(String nowPath) {
        this.fileName = nowPath;
    }

    /**
     * 启动拍照
     */
    private void startCaptureIntent() {
        Uri uri;
        // Example: setFileName("id_front") gives id_front.jpg; with no name, the file is the
        // current time in milliseconds followed by .jpg.
        if (!TextUtils.isEmpty(fileName)) {
            photoFile = new File(photoDir, fileName + ".jpg");
        } else {
            photoFile = new File(photoDir, new Date().getTime() + ".jpg");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 针对7.0版本的文件意图
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", photoFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        // EXTRA_OUTPUT makes the camera write to photoFile, which onActivityResult reads instead
        // of the intent data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAPTURE);

    }

    /**
     * 申请权限
     * permsDesc 权限说明文案
     * PERMISSIONS 权限集合
     */
    private void requestPermissions(String permsDesc, String[] PERMISSIONS) {
        // Always uses REQUEST_PICK, so a grant from this request makes onPermissionsGranted open
        // the gallery.
        EasyPermissions.requestPermissions(this,permsDesc,REQUEST_PICK,PERMISSIONS);
    }

    /**
     * Goes on only if all three permissions were granted, or if this is a pick request and both
     * storage permissions were granted. Example: a capture request that grants CAMERA and
     * READ_EXTERNAL_STORAGE has size 2 and returns; a pick request that grants both storage
     * permissions has size 2 and reaches startPickIntent.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //权限同意执行，这里一般写拍照，相册的逻辑
        //如果拍照
        if (perms.size()<3 && !(requestCode == REQUEST_PICK
                && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))){
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            startCaptureIntent();
        }
        //如果选择照片
        else if (requestCode == REQUEST_PICK) {
            startPickIntent();
        }
    }

    /**
     * 检查相册权限
     */
    protected void checkPickPermission() {
        //如果权限同意
        if (EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            startPickIntent();
        } else {
            String permsDesc = "允许APP访问相机相册权限：实现人脸识别、活体认证、证件拍摄,图片或视频的取用与上传权限等功能";
            EasyPermissions.requestPermissions(this, permsDesc, REQUEST_PICK, PERMISSIONS);
        }

    }

    /**
     * 提示具体原因
     *
     * @param message 权限原因
     */
    protected void showPermissionRationale(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Checks only the two storage permissions, unlike checkPickPermission, which also needs
        // CAMERA.
        String[] permission={
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        //如果权限同意
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            //处理图片
            startPickIntent();
        } else {
            //如果权限不同意
            dialog = CommomDialog
                    .with(mContext)
                    .setTitle("温馨提示")
                    .setMessage(message)//权限原因
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            // Confirming re-requests the storage permissions under REQUEST_PICK,
                            // so a grant opens the gallery through onPermissionsGranted.
                            // Cancelling does nothing.
                            requestPermissions(message, permission);
                        }
                        @Override
                        public void onNegativeClick(View v) {
                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled and passed on to the superclass.
        if (resultCode == RESULT_OK) {
            File photo=null;
            if (requestCode == REQUEST_CAPTURE) {
                // photoFile is set only by startCaptureIntent; while it is null, the result is
                // ignored.
                if (photoFile != null) {
                    // 压缩相片
                    try {
                        photo = CompressHelper.getDefault(this).compressToFile(photoFile);
                        onPhotoReady(photo, BitmapFactory.decodeFile(photo.getAbsolutePath()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }else if (requestCode == REQUEST_PICK && data!=null) {
                Uri uri = data.getData();
                File pickFile = null;
                if (TextUtils.isEmpty(fileName)) {
                    pickFile = new File(photoDir, new Date().getTime() + ".jpg");
                } else {
                    pickFile = new File(photoDir, fileName + ".jpg");
                }
                // The MediaStore DATA column gives a file-system path for the picked URI, which is
                // then copied into photoDir.
                String[] filePathColumn =
                        {MediaStore.Images.Media.DATA };
                //如果选择了照片
                try {
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        String pickFilePath = null;
                        try {
                            // If there is no row, pickFilePath stays null; the cursor is closed
                            // before the copy either way.
                            if (cursor.moveToFirst()) {
                                pickFilePath =
                                        cursor.getString(
                                                cursor.getColumnIndex(filePathColumn[0]));
                            }
                        } finally {
                            cursor.close();
                        }
                        // The File returned by copyFile replaces the target. If the query returned
                        // null, no copy is made and pickFile stays the target path.
                        pickFile = FileUtils.copyFile(pickFilePath,pickFile.getPath());
                    }
                    // 压缩相片
                    photo= CompressHelper.getDefault(this).compressToFile(pickFile);
                    onPhotoReady(photo, BitmapFactory.decodeFile(photo.getAbsolutePath()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 校验拍照权限
     */
    protected void checkCapturePermission() {
        //如果权限同意
        if (EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            startCaptureIntent();
        } else {
            String permsDesc = "允许APP访问相机相册权限：实现人脸识别、活体认证、证件拍摄,图片或视频的取用与上传权限等功能";
            EasyPermissions.requestPermissions(this, permsDesc, REQUEST_CAPTURE, PERMISSIONS);
        }
    }


    /**
     * 启动相册
     */
    protected void launchPick() {
        // Opens the gallery with no permission check.
        startPickIntent();
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //权限拒绝后执行，这里可以显示对话框之类的提示
        //检测是否已永久禁止
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanent denial sends the user to the settings dialog; an ordinary denial
            // does nothing.
            new AppSettingsDialog
                    .Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }
}
