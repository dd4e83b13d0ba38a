/*
 * Each test pushes one Observable through HttpErrorFunction into an anonymous ResponseObserver
 * whose two callbacks append "ok" or "fail" lines to the shared seen list. Nothing in these chains
 * switches threads, so subscribe has delivered before the assertions run. The tests then read the
 * results by index, in the order the callbacks fired.
 */
package com.albeza.common.lib.mvp.rx.observer;

import static org.junit.Assert.assertEquals;

import com.albeza.common.lib.mvp.rx.transformer.HttpErrorFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A raw body reaches onRequestSuccess untouched with the observer's tag; a failed request reaches
 * onRequestFail with the server's message, or the network message when nothing came back.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test
     * and index 0 is that test's first callback.
     */
    private final List<String> seen = new ArrayList<>();

    private ResponseObserver<ResponseBody> observer() {
        return new ResponseObserver<ResponseBody>("tag1") {
            @Override
            public void onRequestFail(String tag, String msg) {
                seen.add("fail " + tag + " " + msg);
            }

            @Override
            public void onRequestSuccess(String tag, ResponseBody body) {
                try {
                    // The assertion expects the JSON text to arrive here even though it says
                    // success false, so a false flag in the body is not treated as a failure.
                    seen.add("ok " + tag + " " + body.string());
                } catch (IOException e) {
                    // Wrapping the read error in AssertionError turns it into a test failure
                    // rather than a lost callback.
                    throw new AssertionError(e);
                }
            }
        };
    }

    @Test
    public void bodyGoesToSuccess() {
        Observable.just(ResponseBody.create(JSON, "{\"success\":false}"))
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(observer());
        assertEquals("ok tag1 {\"success\":false}", seen.get(0));
    }

    @Test
    public void errorsGoToFailWithTheirMessage() {
        // Response.error builds a non-2xx Retrofit response, so the HttpException carries a JSON
        // body whose message field the test expects in the fail callback.
        HttpException serverError = new HttpException(Response.error(500, ResponseBody.create(JSON, "{\"message\":\"系统繁忙\"}")));
        Observable.<ResponseBody>error(serverError).onErrorResumeNext(new HttpErrorFunction<>()).subscribe(observer());
        // An IOException has no HTTP body, so the test expects the fixed network message instead
        // of "reset".
        Observable.<ResponseBody>error(new IOException("reset")).onErrorResumeNext(new HttpErrorFunction<>()).subscribe(observer());
        assertEquals("fail tag1 系统繁忙", seen.get(0));
        assertEquals("fail tag1 网络错误，请稍后重试！", seen.get(1));
    }
}
