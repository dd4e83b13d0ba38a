package com.albeza.albeza_v2.agent.detail;

import com.albeza.common.lib.mvp.view.LoadingView;
import com.albeza.albeza_v2.bean.HappyBackInfo;

import java.util.List;

/**
 * View contract with separate callbacks for the HappyBackInfo list and for its load failure
 * message.
 */
public interface HappyBackView extends LoadingView {

    void showHappyBackList(List<HappyBackInfo> infos);

    void showHappyBackError(String infos);

}
