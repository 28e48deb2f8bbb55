/*
 * Tests the home tab. It checks the banner pager's four pages and what each tap opens, and the
 * product list, where position 0 is not a product and products start at 1. It also covers paging
 * by 15 that ends on an empty or short page, a retried load-more, a refresh that empties the list,
 * and the progress, remaining-money and end-date texts in both the home list and the find grid.
 * openHome fills the shared main, list and banner fields and returns only once both the list and
 * the banner have data.
 */
package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.main.FindFragment;
import com.zalbetix.zc.ui.main.ShowTxtActivity;
import com.zalbetix.zc.view.web.WebViewActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends ShopTest {
    private MainActivity main;
    private RecyclerView list;
    private View banner;

    private void openHome() {
        // The location permissions are granted before start, so the activity starts with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        main = start(MainActivity.class);
        list = main.findViewById(R.id.rv_content);
        banner = main.findViewById(R.id.banner);
        // List and banner load separately, so both are waited on: more than one item means
        // products came, and an adapter on the pager means banners came.
        waitFor(() -> list.getAdapter().getItemCount() > 1
                && ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter() != null);
    }

    @Test
    public void homeShowsBannersAndProductsAndOpensDetail() {
        openHome();
        assertEquals(4, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        View first = list.getChildAt(1);
        assertEquals("云南古树普洱茶", text(first, R.id.tv_product_name));
        assertEquals("百年古树，手工压制", text(first, R.id.tv_product_desc));
        assertEquals("24%", text(first, R.id.tv_progress));
        // The first product ends 30 days from today, written as yyyy年MM月dd日; only the prefix is
        // checked because the days left follow it.
        String end = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertTrue(text(first, R.id.tv_date), text(first, R.id.tv_date).startsWith("截止" + end + "，剩余"));
        assertEquals("剩余38,000元", text(first, R.id.tv_remain));
        click(first);
        assertEquals(id(101), shadowOf(main).getNextStartedActivity().getStringExtra("product_id"));
    }

    @Test
    public void bannerJumpTypes() {
        openHome();
        // Page 0 opens nothing, while page 3 opens the detail of its product.
        tapPage(banner, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        tapPage(banner, 3);
        assertEquals(id(101), shadowOf(main).getNextStartedActivity().getStringExtra("product_id"));
    }

    @Test
    public void bannerOpensWebPage() {
        openHome();
        tapPage(banner, 1);
        Activity web = startNext(main);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("平台介绍", text(web, R.id.title));
        assertEquals("http://app.example/H5/html/about.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // activity; the PDF download must still leave the web page open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf((WebView) web.findViewById(R.id.web_view)).getDownloadListener()
                .onDownloadStart("http://app.example/files/guide.pdf", "", "", "application/pdf", 100);
        assertFalse(web.isFinishing());
    }

    @Test
    public void bannerOpensTextPage() {
        openHome();
        tapPage(banner, 2);
        Activity page = startNext(main);
        assertTrue(page instanceof ShowTxtActivity);
        assertEquals("众筹公告", text(page, R.id.title));
        assertEquals("平台将于每周一上线新的众筹项目，敬请关注。", text(page, R.id.tv_txt_content));
    }

    @Test
    public void pagesOf15EndOnEmptyOrShortPage() throws Exception {
        // Removing 116 leaves exactly one full page, so the empty second page ends paging;
        // products added later stay hidden until a refresh. After the refresh with 16 more
        // products, pages fill 15, 30, then 31, and that short page of 1 ends paging again, so
        // adding 15 more changes nothing.
        products().remove(product(116));
        openHome();
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        addProducts(16);
        scrollToEnd(list);
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 15);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 30);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 31);
        addProducts(15);
        scrollToEnd(list);
        assertEquals(1 + 31, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadMoreIsRetriedAndEmptyFirstPageClears() throws Exception {
        openHome();
        // The failed load-more adds nothing; the next scroll retries and brings the one remaining
        // product, 16 in all.
        offline(() -> scrollToEnd(list));
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 16);
        // With no products a refresh leaves only position 0.
        products().clear();
        list.scrollToPosition(0);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rowsShowProgressDaysAndRemainingMoney() throws Exception {
        // Each row of cases sets the five fields named in keys, by column, on products 101 to 105,
        // so case i is shown at list position 1 + i.
        String[][] cases = {
                // sold, total, price, remain, end
                {"1", "300", "1234.5", "1000", "2000-01-01 10:00:00"},
                {"199", "200", "0.125", "1", "1999-12-31 23:00:00"},
                {"200", "200", "10", "3", LocalDate.now() + " 23:59:59"},
                {"250", "200", "abc", "3", LocalDate.now().withDayOfYear(LocalDate.now().lengthOfYear()) + " 08:00:00"},
                {"5", "0", "45.5", "3", LocalDate.now().minusDays(1) + " 08:00:00"}};
        String[] keys = {"inventory_num_salesed", "inventory_num_totle", "product_price", "inventory_num_remain", "time_end"};
        for (int i = 0; i < cases.length; i++) {
            for (int k = 0; k < keys.length; k++) {
                product(101 + i).addProperty(keys[k], cases[i][k]);
            }
        }
        // Expected texts per case: 1 of 300 shows 1% and 199 of 200 shows 99%; sold out, oversold
        // and a zero total all show 100%. Remaining money is price times remaining shares: 1234.5
        // × 1000 = 1,234,500, 0.125 × 1 = 0.12, 10 × 3 = 30, a price of abc gives 0, and 45.5 × 3
        // = 136.5.
        String[] progress = {"1%", "99%", "100%", "100%", "100%"};
        String[] remain = {"剩余1,234,500元", "剩余0.12元", "剩余30元", "剩余0元", "剩余136.5元"};
        // Days left to 31 December: in a 365-day year, day 360 leaves 5.
        int daysToYearEnd = LocalDate.now().lengthOfYear() - LocalDate.now().getDayOfYear();
        String year = String.valueOf(LocalDate.now().getYear());
        // Past ends show their date with 0 days; for an end today or yesterday only the 剩余0天
        // ending is checked.
        String[] dates = {"截止2000年01月01日，剩余0天", "截止1999年12月31日，剩余0天", "剩余0天", "截止" + year + "年12月31日，剩余" + daysToYearEnd + "天", "剩余0天"};
        openHome();
        for (int i = 0; i < cases.length; i++) {
            View row = row(list, 1 + i);
            assertEquals(progress[i], text(row, R.id.tv_progress));
            assertEquals(remain[i], text(row, R.id.tv_remain));
            assertTrue(text(row, R.id.tv_date), text(row, R.id.tv_date).endsWith(dates[i]));
        }
        click(main, R.id.tv_find);
        FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        RecyclerView grid = find.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < cases.length; i++) {
            // The find grid has no leading item, so case i is at position i there.
            View cell = row(grid, i);
            assertEquals(progress[i], text(cell, R.id.tv_progress));
            assertEquals(remain[i], text(cell, R.id.tv_remain));
        }
    }
}
