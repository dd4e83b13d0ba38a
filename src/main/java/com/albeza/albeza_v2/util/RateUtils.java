/*
 * Scans nested rate lists from a RateInfo. One method finds the title of the first rate group with
 * no selected item. The other reports whether any cost rate is marked as used. Both walk list,
 * group and item in order and stop at the first match.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.RateInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class RateUtils {

    /**
     * 找到第一个没有任何选中项的费率类型标题
     **/
    public static String findUnselectedTitle(List<RateInfo.FilterArrayBean.MultiRateShowBeansBean> data) {
        // Stays null when data is empty or every non-empty group has a selected item.
        String unselectType = null;
        LinkedHashMap<String, RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> unselectMaps = new LinkedHashMap<>();
        OUT:
        for (RateInfo.FilterArrayBean.MultiRateShowBeansBean multiRateShowBeansBean : data) {
            String bpName = multiRateShowBeansBean.getBpName();

            for (RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean multiRateBeanBean : multiRateShowBeansBean.getMultiRateBean()) {
                String title = multiRateBeanBean.getTitle();
                List<RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean> array = multiRateBeanBean.getArray();
                // A new map for each group; its only key is this group's title, so it acts as a
                // flag meaning no item has been selected so far.
                unselectMaps = new LinkedHashMap<>(array.size());
                for (RateInfo.FilterArrayBean.MultiRateShowBeansBean.MultiRateBeanBean.ArrayBean arrayBean : array) {
                    // Example: items with select 0 then 1 put the title and then clear it, so the
                    // group counts as selected. Items 0 and 0 keep the title, and it is returned.
                    // A group with an empty array never adds its title and is skipped.
                    if (TextUtils.equals(arrayBean.getSelect(), "1")) {
                        unselectMaps.clear();
                        break;  //代表这个折扣率已被选择，跳出循环
                    } else {
                        unselectMaps.put(title, arrayBean);//这里面放的是未选择的折扣率类型
                    }
                }
                if (unselectMaps.size() > 0) {
                    unselectType = unselectMaps.keySet().iterator().next();
                    break OUT;
                }
            }
        }

        return unselectType;
    }

    // 判断是否存在 use 为 "1" 的费率
    public static boolean hasUsedRate(List<RateInfo.CostArrayBean.MultiRateShowBeansBeanX> multiRateShowBeans) {

        boolean hasUsedRate = false;
        OUT:
        for (RateInfo.CostArrayBean.MultiRateShowBeansBeanX multiRateShowBeansBeanX : multiRateShowBeans) {
            for (RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX multiRateBeanBeanX : multiRateShowBeansBeanX.getMultiRateBean()) {
                for (RateInfo.CostArrayBean.MultiRateShowBeansBeanX.MultiRateBeanBeanX.ArrayBeanX arrayBeanX : multiRateBeanBeanX.getArray()) {
                    // A null or empty use value fails the first test, and only the exact string 1
                    // counts. An empty list returns false.
                    if (!TextUtils.isEmpty(arrayBeanX.getUse()) && TextUtils.equals(arrayBeanX.getUse(), "1")) {
                        hasUsedRate = true;
                        break OUT;
                    }
                }
            }
        }

        return hasUsedRate;
    }
}
