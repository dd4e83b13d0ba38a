/*
 * Binds the layout_content field of CommonSelectViewActivity to its view through ButterKnife and
 * sets it back to null in unbind. The one-argument constructor searches the activity window's
 * decor view, and unbind may run only once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class CommonSelectViewActivity_ViewBinding implements Unbinder {
  private CommonSelectViewActivity target;

  @UiThread
  public CommonSelectViewActivity_ViewBinding(CommonSelectViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSelectViewActivity_ViewBinding(CommonSelectViewActivity target, View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSelectViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
  }
}
