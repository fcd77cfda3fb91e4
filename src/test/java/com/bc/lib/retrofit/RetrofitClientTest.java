/*
 * Builds a Result from JSON with Gson, passes it through RetrofitClient.transformer() and records
 * what a BaseSubscriber receives. onNext items are stored as they are, and onError calls are
 * stored as a single string.
 */
package com.bc.lib.retrofit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bc.bchome.utils.BaseSubscriber;
import com.bc.lib.bean.basebean.BaseResult;
import com.bc.lib.bean.basebean.Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * transformer() on the three envelopes a server answers, through a real BaseSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    @Test
    public void successEnvelopeEmitsData() throws Exception {
        // Code 200 with data "D" yields exactly one onNext carrying the data, not the envelope.
        assertEquals(Collections.<Object>singletonList("D"), run("{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"D\"}"));
    }

    @Test
    public void failureEnvelopeReachesOnErrorWithServerCodeAndMsg() throws Exception {
        // Code 401 never reaches onNext; the subscriber's onError(code, message) gets the server's
        // code and msg as strings.
        assertEquals(Collections.<Object>singletonList("onError 401 请先登录"), run("{\"code\":\"401\",\"msg\":\"请先登录\"}"));
    }

    @Test
    public void emptyDataEmitsTheResultItself() throws Exception {
        List<Object> events = run("{\"code\":\"200\",\"msg\":\"已保存\"}");
        assertEquals(1, events.size());
        // Without data the emitted item is the envelope itself, read here as a BaseResult, so its
        // msg still reaches the caller.
        assertEquals("已保存", ((BaseResult) events.get(0)).getMsg());
    }

    /**
     * onNext items and onError(code, msg) calls, after the io thread has run and the main looper
     * has delivered.
     */
    private static List<Object> run(String json) throws InterruptedException {
        // The TypeToken keeps the Object type argument, so data parses to Gson's default types,
        // such as a String for "D".
        Result<Object> result = new Gson().fromJson(json, new TypeToken<Result<Object>>() {}.getType());
        List<Object> events = new ArrayList<>();
        Observable.just(result).compose(RetrofitClient.<Object>transformer()).subscribe(new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                events.add(o);
            }

            @Override
            protected void onError(String code, String message) {
                events.add("onError " + code + " " + message);
            }
        });
        // Up to 500 rounds of 10 ms, about 5 s. The loop stops as soon as any event is recorded,
        // and returns an empty list if none arrives in time.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return events;
    }
}
