/*
 * Checks the model behind the order-detail request. The model refuses a missing view or callback
 * with an IllegalStateException. Otherwise it reports each outcome through the callback under the
 * model's tag. A LoginAct launched before every test serves as the view. The load helper fires a
 * request, then waits until one of the two callback methods has filled the shared outcome field.
 * Tests log in with saveLogin before requests that need a session, and the last test stops the
 * backend to reach the network-failure path.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.callback.base.ApiCallbacks;
import com.albeza.albeza_v2.model.reply.SurveyOrderDetailModel;
import com.albeza.albeza_v2.ui.activity.LoginAct;

import org.junit.Before;
import org.junit.Test;

/** The request models' rules, through a model of the first commit and the app's own request stack. */
public class RequestLayerTest extends AppTestBase {
    /**
     * The order the success test expects the logged-in agent's detail request to find; the reply's
     * order_no is compared with it.
     */
    private static final String ORDER = "DD202401050001";

    private LoginAct view;
    /**
     * Written by whichever callback fires and read by the waiting test thread.
     */
    private String outcome;

    @Before
    public void openAScreen() {
        view = launch(LoginAct.class);
    }

    private void login() {
        saveLogin("13800000001", "abc12345");
    }

    private String load(String orderNo) {
        // Reset first so that the outcome of an earlier request cannot end the wait for this one
        // at once.
        outcome = null;
        new SurveyOrderDetailModel("detail", view).trigger(orderNo, new ApiCallbacks.ResultCallback<SurveyOrderDetailInfo>() {
            @Override
            public void onSuccess(String tag, SurveyOrderDetailInfo data) {
                // Success is recorded as "tag ok orderNo", so one assertion checks that the tag
                // passed through and that the reply was parsed down to the order number.
                outcome = tag + " ok " + data.getSurveyOrderDetail().getOrder_no();
            }

            @Override
            public void onError(String tag, String msg) {
                outcome = tag + " error " + msg;
            }
        });
        waitUntil("the request's outcome", () -> outcome != null);
        return outcome;
    }

    @Test
    public void aRequestWithoutAViewOrACallbackIsRefused() {
        try {
            new SurveyOrderDetailModel("detail", null).trigger(ORDER, new ApiCallbacks.ResultCallback<SurveyOrderDetailInfo>() {
                @Override
                public void onSuccess(String tag, SurveyOrderDetailInfo data) {
                }

                @Override
                public void onError(String tag, String msg) {
                }
            });
            // Reached only if trigger returned with a null view instead of throwing.
            fail("a null view was accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("mView is null"));
        }
        try {
            // The view here is real, so only the null callback can cause the refusal.
            new SurveyOrderDetailModel("detail", view).trigger(ORDER, null);
            fail("a null callback was accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("resultCallBack is null"));
        }
    }

    @Test
    public void aSuccessPassesTheServersDataOnUnderTheModelsTag() {
        login();
        // With ORDER the expected text is "detail ok DD202401050001".
        assertEquals("detail ok " + ORDER, load(ORDER));
    }

    @Test
    public void eachKindOfFailureReachesTheCallbackAsItsMessage() {
        // an HTTP 401 with the envelope as its body: the server's message
        assertEquals("detail error 登录已失效，请重新登录", load(ORDER));
        // a failed envelope: the server's message
        login();
        // A valid session but an order number the server is expected to reject, so the failure
        // comes from the envelope rather than from HTTP.
        assertEquals("detail error 调单不存在", load("DD000000000000"));
        // no server at all: the app's network message
        backend.stop();
        // With the backend stopped the connection itself fails, so the message comes from the app
        // and not from any server.
        assertEquals("detail error 网络错误，请稍后重试！", load(ORDER));
    }
}
