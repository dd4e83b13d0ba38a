package com.albeza.albeza_v2.mvp.achievement;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.AchievementDetailInfo;

import java.util.List;

/**
 * One page of achievement rows. The day list receives it as showList, the month list as
 * showDatas; each screen overrides the one it shows.
 */
public interface MonthDetailView extends LoadingView {
    default void showList(List<AchievementDetailInfo.DataBean> dataList) {
    }

    default void showDatas(List<AchievementDetailInfo.DataBean> dataList) {
    }
}
