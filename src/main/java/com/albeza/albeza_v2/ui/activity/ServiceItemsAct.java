/*
 * Lists one row per cached service item of a subclass-chosen type T, showing the subclass's name
 * and value for each, and the save button marks the subclass's section done and closes the page.
 * initView must run before initData, because initData fills the shared items list and then
 * refreshes the adapter that initView built over that same list. Subclasses supply only the cache
 * key, the two row texts and the completion step.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.ListView;

import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.LeftRightText;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料里的服务费率、服务额度：列出所选业务产品各服务的一项（缓存在 cacheKey），确认后标记该部分完成
 */
public abstract class ServiceItemsAct<T> extends BaseMvpActivity {

    /**
     * This is the same list instance the adapter reads; initData appends to it and then notifies
     * the adapter.
     */
    private final List<T> items = new ArrayList<>();
    private SuperAdapter<T> adapter;

    /** 缓存这些服务项的键 */
    protected abstract String cacheKey();

    protected abstract String serviceName(T item);

    /** 该服务项显示的值 */
    protected abstract String value(T item);

    /** 在完善资料里标记本部分已完成 */
    protected abstract void markDone();

    @Override
    protected int getContentView() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void initView() {
        ListView lvService = findViewById(R.id.lv_service);
        adapter = new SuperAdapter<T>(mContext, items, R.layout.item_service_row) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
                LeftRightText row = holder.findViewById(R.id.lrt_service);
                row.setLeftText(serviceName(item));
                row.setRightText(value(item));
            }
        };
        lvService.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing cache entry leaves the list empty, and the page still shows, with no rows.
        List<T> cached = CacheUtils.getList(cacheKey());
        if (cached != null) {
            items.addAll(cached);
        }
        adapter.notifyDataSetHasChanged();
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            markDone();
            finish();
        });
    }
}
