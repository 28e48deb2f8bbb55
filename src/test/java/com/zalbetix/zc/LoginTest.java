/*
 * Drives login, registration, password reset and session expiry through their activities. A login
 * opened from the My tab reports back to MainActivity: success continues to UserInfoActivity, and
 * back starts nothing. The register and reset screens are started from the intents LoginActivity
 * queued, and their results are handed back with receiveResult; the login screen then finishes
 * logged in. SMS codes are read from the test server, and the main looper is advanced by hand to
 * check the countdown and the resend.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.login.ForgetPwdActivity;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.login.RegisterActivity;
import com.zalbetix.zc.ui.my.UserInfoActivity;
import com.zalbetix.zc.view.web.WebViewActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LoginTest extends AppTest {

    /**
     * Set by loginFromMyTab, so tests can see what MainActivity started after the login screen
     * closed.
     */
    private Activity main;

    /** The my tab's info row while logged out: it opens LoginActivity and waits for its answer. */
    private LoginActivity loginFromMyTab() {
        main = start(MainActivity.class);
        // Drops intents MainActivity queued while starting, so startNext returns the screen opened
        // by the info row.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.tv_my);
        click(main, R.id.ll_my_info);
        return (LoginActivity) startNext(main);
    }

    @Test
    public void loginChecksInputThenReportsToTheWaitingCallback() throws Exception {
        LoginActivity login = loginFromMyTab();
        click(login, R.id.tv_login);
        // The input checks run in order on the device: empty phone, then phone format, then empty
        // password. The 7-digit "1380013" fails the format check.
        assertEquals("请输入手机号", toast());
        type(login, R.id.tv_phone, "1380013");
        click(login, R.id.tv_login);
        assertEquals("请输入正确格式的手机号", toast());
        type(login, R.id.tv_phone, MOBILE);
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.tv_pwd, "654321");
        click(login, R.id.tv_login);
        // Only a wrong password reaches the server, so its toast arrives later and must be waited
        // for.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        // A rejected password leaves the screen open for another try.
        assertFalse(login.isFinishing());
        type(login, R.id.tv_pwd, PASSWORD);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals("众筹达人", UserManager.getInstance().getUserInfo().getNick_name());
        assertEquals(MOBILE, UserManager.getInstance().getLoginName());
        // A successful login sets the push alias to the user id.
        assertEquals(UserManager.getInstance().getUserId(), pushAlias());
        // The callback waiting on MainActivity receives the success and continues to the info
        // screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // A new login screen pre-fills the phone last used to log in.
        assertEquals(MOBILE, text(start(LoginActivity.class), R.id.tv_phone));
    }

    @Test
    public void backReportsACancelledLogin() {
        LoginActivity login = loginFromMyTab();
        login.onBackPressed();
        assertTrue(login.isFinishing());
        // A cancelled login must start nothing from MainActivity and must leave the user logged
        // out.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(UserManager.getInstance().isLogined());
    }

    @Test
    public void registerWithTheSmsCodeThenLoginLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_rigister);
        // The queued intent is reused to start RegisterActivity, so the later receiveResult
        // matches this request.
        Intent request = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = (RegisterActivity) start(RegisterActivity.class, request);
        String phone = "13900139000";
        type(register, R.id.tv_phone, phone);
        click(register, R.id.btn_get_code);
        waitFor(() -> server.lastCode(phone) != null);
        // The countdown starts at 120 seconds once the code is sent.
        waitFor(() -> "120秒".equals(text(register, R.id.btn_get_code)));
        String first = server.lastCode(phone);
        // After 100 of the 120 seconds, 20 remain, so the label shows one or two digits and the
        // button stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertTrue(text(register, R.id.btn_get_code).matches("\\d{1,2}秒"));
        assertFalse(register.findViewById(R.id.btn_get_code).isEnabled());
        // 25 more seconds pass the 120-second mark, so the button offers a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals("重新获取", text(register, R.id.btn_get_code));
        click(register, R.id.btn_get_code);
        // A resend must produce a new code and restart the count at 120.
        waitFor(() -> !first.equals(server.lastCode(phone)) && "120秒".equals(text(register, R.id.btn_get_code)));
        type(register, R.id.tv_msg_code, server.lastCode(phone));
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.tv_register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        ShadowActivity shadow = shadowOf(register);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Passing RESULT_OK back makes LoginActivity log in with the new account and finish.
        shadowOf(login).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        waitFor(login::isFinishing);
        assertEquals(phone, UserManager.getInstance().getUserInfo().getMobile());
        // The default nickname is the prefix followed by the phone's last four digits, 9000 for
        // 13900139000.
        assertEquals("用户9000", UserManager.getInstance().getUserInfo().getNick_name());
    }

    @Test
    public void registerChecksInOrderAndLinks() {
        RegisterActivity register = start(RegisterActivity.class);
        // An empty phone gets the format message, not a separate empty-phone prompt. Sending a
        // code and registering both check the phone first.
        click(register, R.id.btn_get_code);
        assertEquals("请输入正确格式的手机号", toast());
        click(register, R.id.tv_register);
        assertEquals("请输入正确格式的手机号", toast());
        type(register, R.id.tv_phone, "13900139000");
        click(register, R.id.tv_register);
        assertEquals("请输入验证码", toast());
        type(register, R.id.tv_msg_code, "123456");
        click(register, R.id.tv_register);
        assertEquals("请输入密码", toast());
        type(register, R.id.et_pwd, "abc123");
        // The agreement starts accepted, and each tap on it toggles it. This tap rejects it, and
        // the next one accepts it again.
        click(register, R.id.tv_rule);
        click(register, R.id.tv_register);
        assertEquals("请先阅读并同意《注册服务协议》和《隐私政策》", toast());
        click(register, R.id.tv_rule);
        click(register, R.id.tv_register);
        // All local checks pass, so the made-up code goes to the server and is refused, and the
        // screen stays open.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(register.isFinishing());

        // The phone row opens the dialer with the service number. The two links open
        // WebViewActivity titled with the name of each document.
        click(register, R.id.layout_phone);
        Intent dial = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(register, R.id.tv_rule_rigister);
        WebViewActivity web = (WebViewActivity) startNext(register);
        assertEquals("注册服务协议", text(web, R.id.title));
        click(register, R.id.tv_rule_policy);
        web = (WebViewActivity) startNext(register);
        assertEquals("隐私政策", text(web, R.id.title));
    }

    @Test
    public void forgetPasswordResetsThenLoginUsesTheNewOne() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_pwd);
        Intent request = shadowOf(login).getNextStartedActivity();
        ForgetPwdActivity reset = (ForgetPwdActivity) start(ForgetPwdActivity.class, request);
        // The reset screen checks phone format and then the code. The code is asked for even
        // before one has been requested.
        click(reset, R.id.tv_confirm);
        assertEquals("请输入正确格式的手机号", toast());
        type(reset, R.id.et_phone, MOBILE);
        click(reset, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        click(reset, R.id.btn_get_code);
        waitFor(() -> server.lastCode(MOBILE) != null);
        type(reset, R.id.et_msg_code, server.lastCode(MOBILE));
        click(reset, R.id.tv_confirm);
        assertEquals("请输入密码", toast());
        type(reset, R.id.et_pwd, "newpwd8");
        click(reset, R.id.tv_confirm);
        // An empty confirmation counts as a mismatch; there is no separate prompt for it.
        assertEquals("两次输入的密码不一致哦", toast());
        type(reset, R.id.et_pwd_confirm, "newpwd8");
        click(reset, R.id.tv_confirm);
        waitFor(reset::isFinishing);
        assertEquals("重置密码成功", toast());
        ShadowActivity shadow = shadowOf(reset);
        // The reset result makes the login screen log in and fill the password field with the new
        // password.
        shadowOf(login).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        waitFor(login::isFinishing);
        assertTrue(UserManager.getInstance().isLogined());
        assertEquals("newpwd8", text(login, R.id.tv_pwd));
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() {
        login();
        // The token is replaced with one the server refuses. Opening the My tab sends a request
        // whose rejection logs out, toasts and starts LoginActivity.
        UserManager.getInstance().getUserInfo().setToken("expired");
        main = start(MainActivity.class);
        click(main, R.id.tv_my);
        waitFor(() -> !UserManager.getInstance().isLogined());
        assertEquals("您的登录状态已过期，请重新登陆", toast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
