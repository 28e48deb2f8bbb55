/*
 * Drives the account screen the way a user does: it logs in, opens the personal tab and the
 * account entry, then reads balances and the record pager's four tab lists. Each test starts from
 * a fresh server, and every count is awaited with waitFor because records answer asynchronously.
 * The record lists load 15 rows per page, so scrolling to the end fetches the rest. One test shows
 * that a load-more that failed offline is retried on the next scroll, and that leaving a tab and
 * coming back drops the extra pages.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.my.MyAcountActivity;
import com.zalbetix.zc.ui.my.tab.TabPagerAdapter;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;
import java.util.Arrays;
import org.junit.Test;

public class AccountTest extends AppTest {

    /**
     * Login must come first. The account entry is reached from the personal tab, and the activity
     * it starts is then built by startNext.
     */
    private MyAcountActivity openAccount() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_my);
        click(main, R.id.layout_acount);
        return (MyAcountActivity) startNext(main);
    }

    /** The record list of the pager's page (0 all, 1 income, 2 pay, 3 withdrawals). */
    private static RecyclerView page(MyAcountActivity activity, int index) {
        // The tab is tapped as a user would, and then the page's fragment is fetched through the
        // adapter and its record list is returned.
        ViewPagerLimitSlide pager = activity.findViewById(R.id.acount_pager);
        click(((ViewGroup) activity.findViewById(R.id.acount_tab_layout)).getChildAt(index));
        Fragment f = (Fragment) ((TabPagerAdapter) pager.getAdapter()).getFragment(pager, index);
        return f.getView().findViewById(R.id.trade_record_recyclerview);
    }

    /**
     * The row may be off screen, in which case row binds a fresh holder for it so its text can
     * still be read.
     */
    private static String cell(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    @Test
    public void accountShowsBalancesAndRecords() {
        MyAcountActivity account = openAccount();
        // The balance arrives from the server after the screen opens, so the other figures are
        // checked only once it shows.
        waitFor(() -> text(account, R.id.tv_acount_balance).equals("1280.50"));
        assertEquals("1780.50", text(account, R.id.tv_acount_total));
        assertEquals("356.80", text(account, R.id.tv_income_total));
        assertEquals("500.00", text(account, R.id.tv_freeze));
        RecyclerView all = page(account, 0);
        // The first page holds 15 rows, although the full list has 18 once load-more has run.
        waitFor(() -> all.getAdapter().getItemCount() == 15);
        assertEquals("+24.00", cell(all, 0, R.id.tv_trade_num));
        assertEquals("返利到账", cell(all, 0, R.id.tv_trade_type));
        assertEquals("-200.00", cell(all, 1, R.id.tv_trade_num));
        assertEquals("提现扣减", cell(all, 1, R.id.tv_trade_type));
    }

    @Test
    public void failedLoadMoreIsRetriedAndReturningReloadsPageOne() throws Exception {
        // The server's private user map is read by reflection and whichever user it yields first
        // is taken. The test expects that user's withdrawals to be the ones the account screen
        // shows.
        Object user = field(server, "users", java.util.Map.class).values().iterator().next();
        java.util.List<JsonObject> withdrawals = field(user, "withdrawals", java.util.List.class);
        for (int i = 0; i < 16; i++) {
            // deepCopy makes each of the 16 added withdrawals its own object. With 4 seeded
            // withdrawals this gives 20 in all.
            withdrawals.add(withdrawals.get(0).deepCopy());
        }
        MyAcountActivity account = openAccount();
        // Each entry is the tab to test, another tab to switch to, and the row count expected
        // after the second page. The all tab goes from 15 to 18, and the withdrawals tab goes from
        // 15 to 4 + 16 = 20.
        int[][] tabs = {{0, 1, 18}, {3, 2, 20}};
        for (int[] tab : tabs) {
            RecyclerView list = page(account, tab[0]);
            waitFor(() -> list.getAdapter().getItemCount() == 15);
            // With the network down, the load-more request fails and toasts, so the list must
            // still hold only the first 15 rows.
            offline(() -> scrollToEnd(list));
            assertEquals(15, list.getAdapter().getItemCount());
            // Scrolling again online retries the page that failed.
            scrollToEnd(list);
            waitFor(() -> list.getAdapter().getItemCount() == tab[2]);
            // Switching away and back reloads page one, which brings the list back to 15.
            page(account, tab[1]);
            page(account, tab[0]);
            waitFor(() -> list.getAdapter().getItemCount() == 15);
            // settle gives any stray load-more time to answer, so the assert below catches rows
            // appended after the reload.
            settle();
            assertEquals(15, list.getAdapter().getItemCount());
        }
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field inherited from a superclass
     * throws NoSuchFieldException here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name, Class<T> type) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void recordsPageAndFilterWithLabels() {
        MyAcountActivity account = openAccount();
        RecyclerView all = page(account, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 15);
        scrollToEnd(all);
        waitFor(() -> all.getAdapter().getItemCount() == 18);
        settle();
        assertEquals(18, all.getAdapter().getItemCount());
        // Reading all 18 types pins both the order of the records and the label each record type
        // maps to.
        String[] types = new String[18];
        for (int i = 0; i < 18; i++) {
            types[i] = cell(all, i, R.id.tv_trade_type);
        }
        assertEquals("[返利到账, 提现扣减, 红包到账, 财务调整, 退款到账, 返利到账, 财务调整, 消费扣减, 财务调整, 返利到账,"
                + " 提现扣减, 红包到账, 退款到账, 消费扣减, 返利到账, 提现扣减, 财务调整, 红包到账]", Arrays.toString(types));
        // Income has 11 rows and pay has 7. Together that is 18, matching the full list, so every
        // record lands in exactly one of the two tabs.
        RecyclerView income = page(account, 1);
        waitFor(() -> income.getAdapter().getItemCount() == 11);
        assertEquals("+24.00", cell(income, 0, R.id.tv_trade_num));
        assertEquals("+10.00", cell(income, 1, R.id.tv_trade_num));
        RecyclerView pay = page(account, 2);
        waitFor(() -> pay.getAdapter().getItemCount() == 7);
        assertEquals("-200.00", cell(pay, 0, R.id.tv_trade_num));
        assertEquals("-20.00", cell(pay, 1, R.id.tv_trade_num));
        RecyclerView withdrawals = page(account, 3);
        waitFor(() -> withdrawals.getAdapter().getItemCount() == 4);
        String[] rows = new String[4];
        for (int i = 0; i < 4; i++) {
            // In the withdrawals tab, the type column shows each withdrawal's status rather than a
            // record type.
            rows[i] = cell(withdrawals, i, R.id.tv_trade_num) + " " + cell(withdrawals, i, R.id.tv_trade_type);
        }
        assertEquals("[-200.00 待打款, -100.00 成功, -80.00 失败, -50.00 申请]", Arrays.toString(rows));
    }
}
