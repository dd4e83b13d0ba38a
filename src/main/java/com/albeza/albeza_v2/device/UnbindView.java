/*
 * Screen contract notified when an unbind request succeeds.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.view.LoadingView;

public interface UnbindView extends LoadingView {

    void unbindSuccess();

}
