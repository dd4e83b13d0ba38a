/*
 * Stand-in for SpiderMan's resource class (not served by any registry here): the theme the app
 * names, pointing at a framework dark theme.
 */
package com.simple.spiderman;

public final class R {
    public static final class style {
        public static final int SpiderManTheme_Dark = android.R.style.Theme_Material;
    }
}
