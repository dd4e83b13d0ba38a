/*
 * Lets the user attach a photo to each required paper. The list of required items is read from
 * CacheUtils under KEY_PAPERS_FILE, and tapping a grid cell opens the image chooser with that
 * item. The returned file path is stored on the item at the remembered index. Save checks every
 * item, writes the list back under the same key, marks the papers step as done in
 * CompleteStatusCache and closes the page.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.RequireItemAdapter;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.util.CompleteStatusCache;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料 · 证件资料：所需证件（KEY_PAPERS_FILE）逐项拍照或选图，全部有照片后保存并标记完成
 */
@Route(path = "/CompleteDataAct/PapersInfoAct")
public class PapersInfoAct extends BaseMvpActivity {

    private static final int REQUEST_PHOTO = 100;

    private RequireItemAdapter adapter;
    private final List<ServiceInfo.DataBean.AddRequireItemBean> papers = new ArrayList<>();
    /**
     * Index of the tapped item, set before the chooser launches so onActivityResult knows which
     * item to update.
     */
    private int selected;

    @Override
    protected int getContentView() {
        return R.layout.activity_papers_info;
    }

    @Override
    protected String setTitle() {
        return "证件资料";
    }

    @Override
    protected void initView() {
        GridView gvPapers = findViewById(R.id.gv_papers);
        adapter = new RequireItemAdapter(mContext, papers, R.layout.item_acq_file);
        gvPapers.setAdapter(adapter);
        gvPapers.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_PAPERS_FILE", papers.get(position));
            goActivityForResult("/PapersInfoAct/ChooseImageActivity", bundle, REQUEST_PHOTO);
        });
    }

    @Override
    protected void initData() {
        // With nothing cached the grid stays empty, and save then succeeds at once because there
        // is no item to check.
        List<ServiceInfo.DataBean.AddRequireItemBean> cached = CacheUtils.getList("KEY_PAPERS_FILE");
        if (cached != null) {
            papers.addAll(cached);
        }
        adapter.notifyDataSetHasChanged();
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        for (ServiceInfo.DataBean.AddRequireItemBean paper : papers) {
            // An item counts as done if it has either a local file path or a url, so an item
            // uploaded earlier passes without a new photo.
            if (TextUtils.isEmpty(paper.getFilePath()) && TextUtils.isEmpty(paper.getUrl())) {
                // The first missing item stops the save, and the message names that item.
                showError("请上传" + paper.getItemName());
                return;
            }
        }
        // A new ArrayList of the current items is saved under the key they were read from.
        CacheUtils.putObject(new ArrayList<>(papers), "KEY_PAPERS_FILE");
        CompleteStatusCache.getInstance().setPapersInfo("已完成");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            // Results other than RESULT_OK leave the item's previous path in place.
            papers.get(selected).setFilePath(data.getStringExtra("filePath"));
            adapter.notifyDataSetHasChanged();
        }
    }
}
