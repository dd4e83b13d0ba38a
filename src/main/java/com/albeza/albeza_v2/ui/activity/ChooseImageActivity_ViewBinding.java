/*
 * Binds ChooseImageActivity's image view, its two remark text views, and its camera and album
 * buttons by id into the activity's fields, and nulls those five fields on unbind. The
 * one-argument constructor searches the activity window's decor view, so it needs the content view
 * to be set already.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class ChooseImageActivity_ViewBinding implements Unbinder {
  private ChooseImageActivity target;

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseImageActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_remark_title = null;
    target.tv_remark = null;
    target.btn_camrea = null;
    target.btn_album = null;
  }

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or holds a different view type, naming the failing
    // field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.btn_camrea = Utils.findRequiredViewAsType(source, R.id.btn_camrea, "field 'btn_camrea'", Button.class);
    target.btn_album = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btn_album'", Button.class);
  }
}
