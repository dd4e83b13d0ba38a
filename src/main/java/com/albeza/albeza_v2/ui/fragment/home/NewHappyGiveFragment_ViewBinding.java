/*
 * Binds the fragment's list view from the inflated layout and clears it again on unbind. Unbind
 * may run once per binding; a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hkhb.R;

public class NewHappyGiveFragment_ViewBinding implements Unbinder {
	private NewHappyGiveFragment fragment;

	@UiThread
	public NewHappyGiveFragment_ViewBinding(NewHappyGiveFragment target, View source) {
		this.fragment = target;

		// Fails at once if the layout lacks lv_list or the view there is not a ListView.
		target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewHappyGiveFragment target = this.fragment;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.fragment = null;

		target.lv_list = null;
	}
}
