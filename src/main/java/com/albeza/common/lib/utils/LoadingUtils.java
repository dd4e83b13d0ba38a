/*
 * Keeps a static list of weak references to the pages of a multi-step flow. addActivity skips
 * duplicates by identity, and finishAllActivities finishes the pages still alive and clears the
 * list. showLoading and hideLoading only act on pages that implement LoadingView. The other
 * methods keep no state.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 页面流程相关的小工具：
 * <ul>
 * <li>多步流程（如开设下级）的页面登记：进入下一步前 {@link #addActivity} 登记当前页，提交成功后
 * {@link #finishAllActivities} 一次关掉登记过的所有页面；</li>
 * <li>页面上的加载框 {@link #showLoading} / {@link #hideLoading}；</li>
 * <li>判空、版本比较、结束刷新、复制文字、手机号打码、中文判断与长度。</li>
 * </ul>
 */
public final class LoadingUtils {
    /**
     * Weak references mean registration does not keep a page in memory. Cleared references stay in
     * the list until finishAllActivities empties it.
     */
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private LoadingUtils() {
    }

    /** 登记流程中的页面（同一页面只记一次） */
    public static void addActivity(Activity activity) {
        for (WeakReference<Activity> ref : ACTIVITIES) {
            // Comparison is by identity, so the same Activity object registered twice is stored
            // once.
            if (ref.get() == activity) {
                return;
            }
        }
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    /** 关闭所有登记过且还开着的页面，并清空登记 */
    public static void finishAllActivities() {
        for (WeakReference<Activity> ref : ACTIVITIES) {
            Activity activity = ref.get();
            // Pages that are already finishing are skipped, so finish is not called on them again.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after the loop, because removing entries during a for-each loop
        // would throw ConcurrentModificationException.
        ACTIVITIES.clear();
    }

    /** 显示页面自己的加载框（页面实现 {@link LoadingView}，如 BaseMvpActivity 的子类）；其他页面什么也不做 */
    public static void showLoading(Activity activity) {
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).showLoading();
        }
    }

    /** 关掉 {@link #showLoading} 显示的加载框 */
    public static void hideLoading(Activity activity) {
        if (activity instanceof LoadingView) {
            ((LoadingView) activity).hideLoading();
        }
    }

    /** null、空集合、空 Map、空字符串、空数组为 true；其他对象（如实体类）为 false */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // String is a CharSequence, so "" is empty but " " is not, since nothing is trimmed.
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object.getClass().isArray()) {
            // Reflection gives the length of any array type, including primitive arrays such as
            // int[].
            return Array.getLength(object) == 0;
        }
        return false;
    }

    /**
     * 比较两个点分版本号，如 "1.2.10" 与 "1.2.9"：前者大返回 1，相等返回 0，小返回 -1；空版本视为最小
     */
    public static int compareVersion(String version1, String version2) {
        // null or blank input becomes a zero-length array, and the text is trimmed before
        // splitting on dots.
        String[] a = version1 == null || version1.trim().isEmpty() ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null || version2.trim().isEmpty() ? new String[0] : version2.trim().split("\\.");
        // A missing part counts as 0, so "1.2" equals "1.2.0".
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                // Parts are compared as numbers, so "1.2.10" is greater than "1.2.9", unlike a
                // plain string comparison.
                return x > y ? 1 : -1;
            }
        }
        // This is reached only when every part is equal; then a non-empty version beats an empty
        // one. For example, "" against "0" compares 0 with 0, then gives compare(0, 1) = -1.
        return Integer.compare(a.length == 0 ? 0 : 1, b.length == 0 ? 0 : 1);
    }

    private static int parsePart(String part) {
        // Only the leading digits are kept: "10-beta" gives 10 and "rc1" gives 0. Digits beyond
        // int range make parseInt throw NumberFormatException.
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** 数据到达（或出错）后收起下拉刷新和上拉加载 */
    public static void finishRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Both ends are finished, so whichever of pull-to-refresh or load-more was running
            // stops.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /** 复制到剪贴板并提示 */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text copies nothing and shows no toast.
        if (clipboard != null && text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastUtils.show("已复制");
        }
    }

    /** 点击可复制的文字（如代理商编号）：复制该文字 */
    public static void handleTextClick(Activity activity, String text) {
        // Delegates directly to copyText; the activity serves only as the Context.
        copyText(activity, text);
    }

    /** 手机号隐去中间 4 位，同 {@link TextFormatUtils#maskPhone} */
    public static String maskMobile(String mobile) {
        return TextFormatUtils.maskPhone(mobile);
    }

    /** 非空且全部是汉字 */
    public static boolean isChinese(String text) {
        // Only U+4E00 to U+9FA5 are accepted. The "+" requires at least one character, so "" and
        // Chinese punctuation such as "，" give false.
        return text != null && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /** 显示长度：汉字（及其他非 ASCII 字符）计 2，其余计 1；null 为 0 */
    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Counts UTF-16 units, so "ab中" gives 1 + 1 + 2 = 4, and a character made of a
            // surrogate pair, such as an emoji, counts 4.
            length += text.charAt(i) > 0x7F ? 2 : 1;
        }
        return length;
    }
}
