// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview;

/** The library resources the callers name. 0 means "no window animation", which Window accepts. */
public final class R {
    private R() {
    }

    public static final class style {
        public static final int picker_view_slide_anim = 0;

        private style() {
        }
    }
}
