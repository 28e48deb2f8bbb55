/*
 * Checks the My tab of MainActivity in both login states. Logged in, it shows the nickname and
 * four balances, and each entry opens its own screen. Logged out, it shows placeholders and zero
 * amounts, and every entry opens LoginActivity instead. The recharge and withdraw buttons are each
 * checked only for their coming-soon toast.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.my.AddressListActivity;
import com.zalbetix.zc.ui.my.HelpActivity;
import com.zalbetix.zc.ui.my.MyAcountActivity;
import com.zalbetix.zc.ui.my.MyBankCardActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import com.zalbetix.zc.ui.my.SettingActivity;
import com.zalbetix.zc.ui.my.UserInfoActivity;
import org.junit.Test;

public class MyTabTest extends AppTest {
    /**
     * Kept in step with the screens array below: the user name and the info row both lead to
     * UserInfoActivity.
     */
    private static final int[] ENTRIES = {R.id.tv_user_name, R.id.ll_my_info, R.id.layout_acount, R.id.rela_my_addr,
            R.id.rela_my_project, R.id.rela_my_bankcard, R.id.rela_my_help, R.id.rela_my_setting};

    /**
     * Clears intents queued during MainActivity's start, so opened sees only the intent from the
     * clicked entry.
     */
    private MainActivity myTab() {
        MainActivity main = start(MainActivity.class);
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.tv_my);
        return main;
    }

    /**
     * Assumes the click started an activity. With nothing queued, getNextStartedActivity returns
     * null and the chained call fails.
     */
    private static String opened(MainActivity main, int entry) {
        click(main, entry);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedInShowsTheUserAndBalancesAndOpensEachScreen() {
        login();
        MainActivity main = myTab();
        // The user data arrives asynchronously, so the test waits for the nickname before reading
        // the other fields.
        waitFor(() -> "众筹达人".equals(text(main, R.id.tv_user_name)));
        assertEquals("", text(main, R.id.tv_bind_statue));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_user_auth).getVisibility());
        assertEquals("1280.50", text(main, R.id.tv_acount_balance));
        assertEquals("1780.50", text(main, R.id.tv_acount_total));
        assertEquals("356.80", text(main, R.id.tv_income_total));
        assertEquals("500.00", text(main, R.id.tv_freeze));
        // The balance text carries one size span starting at index 4. For "1280.50" that index is
        // the point, so ".50" is drawn at dp2px(28) minus 12 pixels.
        Spanned balance = (Spanned) ((TextView) main.findViewById(R.id.tv_acount_balance)).getText();
        AbsoluteSizeSpan[] spans = balance.getSpans(0, balance.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(4, balance.getSpanStart(spans[0]));
        assertEquals(SizeUtils.dp2px(28) - 12, spans[0].getSize());
        Class<?>[] screens = {UserInfoActivity.class, UserInfoActivity.class, MyAcountActivity.class,
                AddressListActivity.class, MyProjectActivity.class, MyBankCardActivity.class, HelpActivity.class,
                SettingActivity.class};
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(screens[i].getName(), opened(main, ENTRIES[i]));
        }
        click(main, R.id.tv_recharge);
        assertEquals("该功能敬请期待", toast());
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEveryEntryAsksForLogin() {
        MainActivity main = myTab();
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertEquals("登录后查看账户信息", text(main, R.id.tv_bind_statue));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_user_auth).getVisibility());
        for (int id : new int[]{R.id.tv_acount_balance, R.id.tv_acount_total, R.id.tv_income_total, R.id.tv_freeze}) {
            // Every balance field shows 0.00 while logged out.
            assertEquals("0.00", text(main, id));
        }
        for (int entry : ENTRIES) {
            assertEquals(LoginActivity.class.getName(), opened(main, entry));
        }
        click(main, R.id.tv_put_forward);
        assertEquals("该功能敬请期待", toast());
    }
}
