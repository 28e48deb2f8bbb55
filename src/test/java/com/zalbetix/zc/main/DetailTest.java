/*
 * Follows one product from search to the pay hand-off. A search that matches a single row opens
 * the detail screen, whose fields, web body and progress tab are checked. The test then checks the
 * repay-way and repay-content dialogs, and last that paying first starts login and, after login,
 * starts the pay-confirm screen with the product and the chosen repay item as string extras. The
 * order matters: the content dialog is refused until a repay way is picked, and pay needs a
 * logged-in user.
 */
package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.detail.PayConfirmActivity;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.main.SearchActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class DetailTest extends ShopTest {
    @Test
    public void detailShowsProductSheetsAndPaysAfterLogin() {
        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.tv_search_content, "白茶");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.rv_content);
        // Results arrive after the tap, so the test polls; exactly one child shows the term
        // matched a single product.
        waitFor(() -> found.getChildCount() == 1);
        click(found.getChildAt(0));
        ProductDetailActivity detail = (ProductDetailActivity) startNext(search);
        // The price is filled only once the detail has loaded, so its text is the signal that
        // every other field can be read.
        waitFor(() -> text(detail, R.id.tv_product_price).length() > 0);
        // shown and ids are parallel arrays of nine, read pairwise by index; the money figures
        // agree with each other: 31,600 total minus 3,160 remaining gives the 28,440 shown as
        // sold.
        String[] shown = {id(117), "福建福鼎白茶", "众筹已截止", "180", "31,600", "3,160", "28,440", "众筹结束·剩0天", "158"};
        int[] ids = {R.id.tv_product_id, R.id.tv_product_name, R.id.tv_product_desc, R.id.tv_inventory_num, R.id.tv_inventory_total_money,
                R.id.tv_inventory_remain_money, R.id.tv_inventory_saled, R.id.tv_state_raise, R.id.tv_product_price};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(detail, ids[i]));
        }
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webview_layout));
        // The body goes in through loadDataWithBaseURL, so the shadow's last such call holds the
        // HTML; tapping the progress tab replaces it with the progress text.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h3>福建福鼎白茶</h3>"));
        click(detail, R.id.tv_project_progress);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("福建福鼎白茶项目已启动"));

        // Asking for the repay content before a way is chosen is refused with a toast.
        click(detail, R.id.layout_report_content);
        assertEquals("请先选择众筹回报方式", toast());
        click(detail, R.id.layout_report_way);
        Dialog ways = ShadowDialog.getLatestDialog();
        RecyclerView rows = ways.findViewById(R.id.recyclerView);
        // Two ways are offered; row 1, the second, is the one the detail then shows as 收益回报.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.getChildAt(1));
        assertFalse(ways.isShowing());
        assertEquals("收益回报", text(detail, R.id.tv_repay));
        click(detail, R.id.layout_report_content);
        Dialog content = ShadowDialog.getLatestDialog();
        // The dialog's texts are looked up under its content root.
        assertEquals("回报内容", text(content.findViewById(android.R.id.content), R.id.tv_title));
        assertEquals("众筹成功后按每份8%的比例返还收益到账户余额。", text(content.findViewById(android.R.id.content), R.id.tv_content).trim());
        click(content.findViewById(R.id.tv_confirm));
        assertFalse(content.isShowing());

        click(detail, R.id.tv_pay);
        // Without a session, pay starts login; after login() the next started activity is
        // pay-confirm, so the pending pay resumes on its own.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        login();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("ProductDetailInfo").contains("福建福鼎白茶"));
        assertTrue(pay.getStringExtra("RepayItem").contains("收益回报"));
    }
}
