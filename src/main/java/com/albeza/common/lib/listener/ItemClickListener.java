/*
 * Passes every AdapterView item click through unchanged to a protected abstract hook, so
 * subclasses implement onItemClicked instead of the public interface method.
 */
package com.albeza.common.lib.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * ListView / GridView 的条目点击，子类实现 onItemClicked
 */
public abstract class ItemClickListener implements AdapterView.OnItemClickListener {

    protected abstract void onItemClicked(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClicked(parent, view, position, id);
    }
}
