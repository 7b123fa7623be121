/*
 * Checks how HandleSubscriber routes a BasicJson reply: code "0" goes to success, any other or
 * missing code goes to failed, and a stream error goes to the RxErrorHandler. Replies are parsed
 * from JSON text with Gson. The subclasses record each call as a string in calls, so a test can
 * compare the whole sequence at once.
 */
package com.ml.erp.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.jess.arms.utils.Utils;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandleSubscriberTest {
    private final List<Throwable> handled = new ArrayList<>();
    /**
     * The handler's listener stores each error it is given; a null context is passed because this
     * listener never uses it.
     */
    private final RxErrorHandler handler = new RxErrorHandler(null, (context, t) -> handled.add(t));
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with Utils bound to the Robolectric
        // application.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private BasicJson reply(String json) {
        return new Gson().fromJson(json, BasicJson.class);
    }

    /**
     * Each call builds a new subscriber, but all of them append, in order, to the same calls list.
     */
    private HandleSubscriber<BasicJson> recording() {
        return new HandleSubscriber<BasicJson>(handler) {
            @Override
            protected void success(BasicJson json) {
                calls.add("success " + json.getMessage());
            }

            @Override
            protected void failed(String message) {
                calls.add("failed " + message);
            }
        };
    }

    @Test
    public void theSuccessCodeGoesToSuccess() {
        BasicJson json = reply("{\"code\":\"0\",\"message\":\"done\"}");
        Observable.just(json).subscribe(recording());
        assertEquals("[success done]", calls.toString());
        // getSuccessCode names the code that counts as success; it is read from a fresh
        // subscriber.
        assertEquals("0", recording().getSuccessCode());
    }

    @Test
    public void anyOtherCodeGoesToFailedWithTheServersMessage() {
        Observable.just(reply("{\"code\":\"1\",\"message\":\"no such customer\"}")).subscribe(recording());
        // A reply with no code field at all, carrying status instead, also goes to failed.
        Observable.just(reply("{\"status\":\"0\",\"message\":\"no code\"}")).subscribe(recording());
        assertEquals("[failed no such customer, failed no code]", calls.toString());
        // A non-success code is a normal reply, not an error, so the error handler receives
        // nothing.
        assertEquals(0, handled.size());
    }

    @Test
    public void failedShowsTheMessageByDefault() {
        // This subscriber overrides only success, so failed keeps its default behaviour.
        Observable.just(reply("{\"code\":\"2\",\"message\":\"已失效\"}")).subscribe(new HandleSubscriber<BasicJson>(handler) {
            @Override
            protected void success(BasicJson json) {
                calls.add("success");
            }
        });
        // The default failed shows the server's message as a toast, and success is never called.
        assertEquals("已失效", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls.size());
    }

    @Test
    public void aTransportErrorGoesToTheErrorHandler() {
        RuntimeException error = new RuntimeException("timeout");
        // An error signal such as a timeout skips both success and failed.
        Observable.<BasicJson>error(error).subscribe(recording());
        assertEquals(0, calls.size());
        // assertSame checks that the very same Throwable reaches the handler, not a wrapped one.
        assertSame(error, handled.get(0));
    }
}
