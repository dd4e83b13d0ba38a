/*
 * Stands in for SuperAdapter's OnItemClickListener (org.byteam.superadapter 3.6.x, not served by any
 * registry here): a small working replacement written from the project's callers.
 */
package org.byteam.superadapter;

import android.view.View;

/** Called when a data row of a {@link SuperAdapter} is tapped; position is the index in the data list. */
public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
