/*
 * Shows a full-screen guide with no title bar, whose content frame is handed four page layouts in
 * order once the views exist; the data and click hooks do nothing.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.guidepage.PageFrameLayout;
import com.albeza.albeza_v2_hkhb.R;

@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity {

	private PageFrameLayout pageFrameLayout;

	@Override
	protected int getContentView() {
        // The window feature has to be requested before the content view is set, so it is done
        // here, before the layout id is returned, not in initView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return R.layout.activity_guide_page;
	}

	@Override
	protected String setTitle() {
		return null;
	}

	@Override
	protected void initView() {
		pageFrameLayout = (PageFrameLayout)findViewById(R.id.contentFrameLayout);
		pageFrameLayout.setPages(new int[]{R.layout.page_tab1, R.layout.page_tab2
				, R.layout.page_tab3, R.layout.page_tab4}, 0, 0);
	}

	@Override
	protected void initData() {}


	@Override
	protected void eventOnClick() {}
}
