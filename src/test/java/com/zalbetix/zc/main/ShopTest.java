package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.zalbetix.zc.AppTest;
import com.zalbetix.zc.bean.rsp.RspBase;
import io.reactivex.Observable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import server.ApiServer;

/** Helpers of the product and pay tests. */
abstract class ShopTest extends AppTest {
    static String id(int n) {
        return "180801150737000" + n;
    }

    /** The stand-in server's products, changed in place to set up a case. */
    @SuppressWarnings("unchecked")
    List<JsonObject> products() throws Exception {
        Field f = ApiServer.class.getDeclaredField("products");
        f.setAccessible(true);
        return (List<JsonObject>) f.get(server);
    }

    JsonObject product(int n) throws Exception {
        for (JsonObject p : products()) {
            if (p.get("product_id").getAsString().equals(id(n))) {
                return p;
            }
        }
        throw new AssertionError(n);
    }

    /** Adds copies of the first product under new ids (flags "1" and "3"). */
    void addProducts(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            JsonObject copy = products().get(0).deepCopy();
            copy.addProperty("product_id", id(200 + products().size()));
            products().add(copy);
        }
    }

    /** Shows page n of a banner and taps it: the page laid out where the pager has scrolled to. */
    static void tapPage(View banner, int n) {
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(n, false);
        View[] page = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        click(page[0]);
    }

    /** Runs a request of the app's ServerApi, as set-up, and returns its answer. */
    static <T extends RspBase> T call(Observable<T> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        request.subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals(answer.get().getErr_msg(), "0", answer.get().getResult_code());
        return answer.get();
    }
}
