/*
 * Stands in for SuperAdapter's IMulItemViewType (org.byteam.superadapter 3.6.x, not served by any
 * registry here): a small working replacement written from the project's callers.
 */
package org.byteam.superadapter;

/** Lets one {@link SuperAdapter} show rows of several layouts. */
public interface IMulItemViewType<T> {
    /** How many view types there are (what a ListView or GridView asks for). */
    int getViewTypeCount();

    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);
}
