package com.albeza.albeza_v2.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.AppTestBase;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/** Logs in the way LoginPresenter does and opens screens by the routes the app navigates to. */
abstract class MerchantTestBase extends AppTestBase {

    /** Logs in with the seeded agent 13800000001 (A100001, the top of the seeded agent tree). */
    protected void login() {
        login("13800000001", "abc12345");
    }

    protected void login(String phone, String password) {
        saveLogin(phone, password);
    }

    /** Navigates to a route as the app's callers do and opens the screen it leads to. */
    protected Activity open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return followNavigation();
    }

    /** The screen the app is starting (ARouter may start it from its executor), not yet opened. */
    protected Intent nextStarted() {
        waitUntil("a screen to be started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Every TextView text under the view, depth first. */
    protected static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Every view under the view, depth first. */
    protected static List<View> views(View root) {
        List<View> found = new ArrayList<>();
        found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Lays out a list so that its rows are bound. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
