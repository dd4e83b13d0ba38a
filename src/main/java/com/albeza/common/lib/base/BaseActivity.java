/*
 * Activity base without a presenter that fixes the setup order in onCreate: content view, optional
 * title, status bar colour, ButterKnife binding, then initView and eventOnClick, so both hooks see
 * bound views. It forwards permission results to EasyPermissions, which reports back through the
 * empty onPermissionsGranted and onPermissionsDenied defaults. ButterKnife is unbound in
 * onDestroy.
 */
package com.albeza.common.lib.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.albeza.common.lib.utils.StatusBarUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 不带 Presenter 的简单页面基类
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract String setTitle();

    public abstract void initView();

    public abstract void eventOnClick();

    /** 状态栏颜色 */
    protected int getBarColorId() {
        // A colour resource id, resolved to a colour in onCreate; subclasses return another
        // resource to change the status bar colour.
        return android.R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        String title = setTitle();
        // A null title keeps whatever title the activity already has.
        if (title != null) {
            super.setTitle(title);
        }
        StatusBarUtils.setColor(this, getResources().getColor(getBarColorId()), true);
        // Must come after setContentView, because binding looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        initView();
        eventOnClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this lets EasyPermissions call the two callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Clears the bound view fields before super.onDestroy runs.
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
