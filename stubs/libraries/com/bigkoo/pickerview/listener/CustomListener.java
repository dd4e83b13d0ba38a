// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the custom layout (setLayoutRes) right after it is inflated, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
