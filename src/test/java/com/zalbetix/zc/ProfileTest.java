/*
 * Exercises the user info screen and the edit screens its rows open: nickname, real name, phone,
 * email, login password and pay password. It also covers the avatar change through the image
 * picker, and the settings screen's cache size, cache clearing and logout. Each edit screen saves
 * through its title bar's right button. On success the screen finishes and toasts, which saved
 * waits for, and the change is then confirmed by waiting for a new UserInfoActivity to show the
 * reloaded value. A failed check keeps the screen open and toasts about the first missing or wrong
 * field.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.ui.my.BindPhoneActivity;
import com.zalbetix.zc.ui.my.EmailActivity;
import com.zalbetix.zc.ui.my.ModifyLoginPwdActivity;
import com.zalbetix.zc.ui.my.ModifyNickNameActivity;
import com.zalbetix.zc.ui.my.ModifyPayPwdActivity;
import com.zalbetix.zc.ui.my.ModifyUserPicActivity;
import com.zalbetix.zc.ui.my.PayPwdActivity;
import com.zalbetix.zc.ui.my.RealNameAuthActivity;
import com.zalbetix.zc.ui.my.SettingActivity;
import com.zalbetix.zc.ui.my.UserInfoActivity;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ui.ImageGridActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    /** Opens the screen that a row of the user info screen starts. */
    private static Activity row(UserInfoActivity info, int id) {
        click(info, id);
        return startNext(info);
    }

    /**
     * On these screens the title bar's right-hand text acts as the save button.
     */
    private static void save(Activity screen) {
        click(screen, R.id.tv_title_right);
    }

    /**
     * Success follows a server reply, so the finish is awaited before the toast is read.
     */
    private static void saved(Activity screen, String message) {
        waitFor(screen::isFinishing);
        assertEquals(message, toast());
    }

    @Test
    public void userInfoShowsTheUserAndChangesTheAvatar() throws Exception {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> "众筹达人".equals(text(info, R.id.tv_userinfo_nickname)));
        assertEquals(MOBILE, text(info, R.id.tv_userinfo_phone));
        assertEquals("demo@example.com", text(info, R.id.tv_userinfo_email));
        // The real name is still empty because the demo user has not done the real-name check.
        assertEquals("", text(info, R.id.tv_real_name));

        // Writes an 8x8 red PNG into the app's external pictures folder, so the image picker has
        // an image to return.
        File pictures = info.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info, R.id.btn_change_headimg);
        // The gallery option closes the avatar dialog and starts the picker.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent pick = shadowOf(info).getNextStartedActivity();
        ImageGridActivity picker = start(ImageGridActivity.class, pick);
        ShadowActivity shadow = shadowOf(picker);
        // The picker's result goes back to the info screen, which must show an avatar and store an
        // uploaded image URL.
        shadowOf(info).receiveResult(pick, shadow.getResultCode(), shadow.getResultIntent());
        ImageView avatar = info.findViewById(R.id.iv_headimg);
        waitFor(() -> avatar.getDrawable() != null);
        // A second login reloads the user, so the stored avatar URL reflects the upload: a
        // numbered .jpg under the upload path.
        login();
        String url = UserManager.getInstance().getUserInfo().getHead_image_url();
        assertTrue(url, url.matches("http://api.example/yzc-busi/upload/\\d+\\.jpg"));
    }

    @Test
    public void userInfoRowsOpenTheEditScreens() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> "众筹达人".equals(text(info, R.id.tv_userinfo_nickname)));
        int[] rows = {R.id.rela_userinfo_nickname, R.id.rela_userinfo_realname, R.id.rela_userinfo_phone,
                R.id.rela_userinfo_email, R.id.rela_userinfo_login, R.id.rela_userinfo_pay};
        Class<?>[] screens = {ModifyNickNameActivity.class, RealNameAuthActivity.class, BindPhoneActivity.class,
                EmailActivity.class, ModifyLoginPwdActivity.class, ModifyPayPwdActivity.class};
        // The rows and the screens are paired by index. A click on each row must start the
        // matching edit screen.
        for (int i = 0; i < rows.length; i++) {
            click(info, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void nicknameIsCappedAndSaved() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        Activity nick = row(info, R.id.rela_userinfo_nickname);
        assertEquals("修改昵称", text(nick, R.id.title));
        save(nick);
        // Saving an empty nickname does nothing: there is no toast check and the screen does not
        // finish.
        assertFalse(nick.isFinishing());
        type(nick, R.id.edit_nickname, "众筹");
        // The limit is 10 characters. "众筹" leaves 8, and typing 12 letters keeps the first 10 and
        // leaves 0.
        assertEquals("还可输入8个字", text(nick, R.id.tv_text_num));
        type(nick, R.id.edit_nickname, "abcdefghijkl");
        assertEquals("abcdefghij", text(nick, R.id.edit_nickname));
        assertEquals("还可输入0个字", text(nick, R.id.tv_text_num));
        type(nick, R.id.edit_nickname, "新昵称");
        save(nick);
        saved(nick, "保存成功");
        UserInfoActivity again = start(UserInfoActivity.class);
        waitFor(() -> "新昵称".equals(text(again, R.id.tv_userinfo_nickname)));
    }

    @Test
    public void realNameTakesChineseOnlyThenIsSet() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        Activity real = row(info, R.id.rela_userinfo_realname);
        type(real, R.id.edit_realname, "Zhang San");
        save(real);
        // Latin letters with a space fail the name check, and the name is checked before the ID
        // number.
        assertEquals("您输入的姓名格式有误", toast());
        type(real, R.id.edit_realname, "张三");
        save(real);
        assertEquals("您输入的身份证号格式有误", toast());
        type(real, R.id.edit_id_code, "330106199001011234");
        save(real);
        saved(real, "保存成功");
        UserInfoActivity again = start(UserInfoActivity.class);
        waitFor(() -> "张三".equals(text(again, R.id.tv_real_name)));
        click(again, R.id.rela_userinfo_realname);
        // Once the user is verified, the row only toasts and opens nothing.
        assertEquals("亲，您已是实名用户", toast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void bindPhoneNeedsTheCodeAndCountsDown() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        Activity bind = row(info, R.id.rela_userinfo_phone);
        save(bind);
        // Saving checks only that phone and code are present. The phone format is checked when a
        // code is sent, so the 7-digit number passes save and gets the missing-code message.
        assertEquals("请输入手机号码", toast());
        type(bind, R.id.edit_input_phone, "1390013");
        click(bind, R.id.bt_send_vercode);
        assertEquals("请输入正确格式的手机号", toast());
        save(bind);
        assertEquals("请输入手机验证码", toast());
        String phone = "13900139001";
        type(bind, R.id.edit_input_phone, phone);
        click(bind, R.id.bt_send_vercode);
        Button send = bind.findViewById(R.id.bt_send_vercode);
        // This countdown starts at 60 seconds, unlike registration's 120.
        waitFor(() -> "60秒".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        type(bind, R.id.edit_ver_code, server.lastCode(phone));
        save(bind);
        saved(bind, "保存成功");
        // The countdown keeps running on the finished screen's button. After 30 of the 60 seconds
        // the label reads in the 20s or 30s range, and 31 more seconds end it and enable a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(send.getText().toString().matches("[23]\\d秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isEnabled());
        UserInfoActivity again = start(UserInfoActivity.class);
        waitFor(() -> phone.equals(text(again, R.id.tv_userinfo_phone)));
    }

    @Test
    public void emailChecksFormat() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        Activity email = row(info, R.id.rela_userinfo_email);
        save(email);
        assertEquals("请输入邮箱号", toast());
        type(email, R.id.edit_input_email, "me@");
        save(email);
        // "me@" has no domain, so it fails the format check.
        assertEquals("请输入正确邮箱号", toast());
        type(email, R.id.edit_input_email, "me@example.org");
        save(email);
        saved(email, "保存成功");
        UserInfoActivity again = start(UserInfoActivity.class);
        waitFor(() -> "me@example.org".equals(text(again, R.id.tv_userinfo_email)));
    }

    @Test
    public void loginPasswordNeedsTheOldOne() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> MOBILE.equals(text(info, R.id.tv_userinfo_phone)));
        Activity pwd = row(info, R.id.rela_userinfo_login);
        save(pwd);
        // The checks run in order: old password, new password, repeat, match. Only then does the
        // server check the old password, so a wrong old password is reported last.
        assertEquals("请输入原登录密码", toast());
        type(pwd, R.id.edit_original_loginpwd, "111111");
        save(pwd);
        assertEquals("请输入新登录密码", toast());
        type(pwd, R.id.edit_new_loginpwd, "222222");
        save(pwd);
        assertEquals("请重新输入登录密码", toast());
        type(pwd, R.id.edit_reinput_loginpwd, "333333");
        save(pwd);
        assertEquals("重新输入的登录密码不一致", toast());
        type(pwd, R.id.edit_reinput_loginpwd, "222222");
        save(pwd);
        assertEquals("请输入正确的原登录密码", toast());
        type(pwd, R.id.edit_original_loginpwd, PASSWORD);
        save(pwd);
        saved(pwd, "保存登录密码成功");
        // Logging out and back in with 222222 proves the new password was stored by the server.
        UserManager.getInstance().logout();
        Activity login = start(com.zalbetix.zc.ui.login.LoginActivity.class);
        type(login, R.id.tv_phone, MOBILE);
        type(login, R.id.tv_pwd, "222222");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
    }

    @Test
    public void payPasswordIsSetInSettingsThenChanged() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> MOBILE.equals(text(info, R.id.tv_userinfo_phone)));
        Activity modify = row(info, R.id.rela_userinfo_pay);
        // With no pay password set, the modify screen toasts as it opens and again on save, and
        // points to settings.
        assertEquals("请先去设置页面设置支付密码", toast());
        type(modify, R.id.edit_original_paypwd, "1");
        save(modify);
        assertEquals("请先去设置页面设置支付密码", toast());

        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.ll_pay_pwd);
        Activity set = startNext(setting);
        assertTrue(set instanceof PayPwdActivity);
        save(set);
        assertEquals("请输入支付密码", toast());
        type(set, R.id.edit_set_paypwd, "123123");
        save(set);
        assertEquals("请再次输入支付密码", toast());
        type(set, R.id.edit_reinput_paypwd, "321321");
        save(set);
        assertEquals("两次输入支付密码不一致", toast());
        type(set, R.id.edit_reinput_paypwd, "123123");
        save(set);
        saved(set, "保存成功");

        UserInfoActivity again = start(UserInfoActivity.class);
        // Waits until the reloaded user info carries the new pay password before reopening the
        // modify screen.
        waitFor(() -> !UserManager.getInstance().getUserInfo().getPay_pwd().isEmpty());
        modify = row(again, R.id.rela_userinfo_pay);
        save(modify);
        // The same order applies as for the login password: old, new, repeat, match, and finally
        // the server's check of the old one.
        assertEquals("请输入原支付密码", toast());
        type(modify, R.id.edit_original_paypwd, "000000");
        save(modify);
        assertEquals("请输入新支付密码", toast());
        type(modify, R.id.edit_new_paypwd, "456456");
        save(modify);
        assertEquals("请重新输入密码", toast());
        type(modify, R.id.edit_reinput_paypwd, "456457");
        save(modify);
        assertEquals("重新输入的支付密码不一致", toast());
        type(modify, R.id.edit_reinput_paypwd, "456456");
        save(modify);
        assertEquals("请输入正确的原支付密码", toast());
        type(modify, R.id.edit_original_paypwd, "123123");
        save(modify);
        saved(modify, "保存成功");
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogOut() throws Exception {
        login();
        Glide.tearDown(); // Glide outlives a test; each test's app has a new cache folder
        // Writes 2560 bytes into the image disk cache folder. 2560 / 1024 = 2.5, so settings
        // reports 2.5KB.
        File cache = new File(ZCApplication.getInstance().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.0"))) {
            out.write(new byte[2560]);
        }
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("设置", text(setting, R.id.title));
        assertEquals("2.5KB", text(setting, R.id.tv_cache));
        click(setting, R.id.ll_clear_cache);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The cache label blanks at once, while the files are deleted later. A new settings screen
        // then reports 0.0B.
        assertEquals("", text(setting, R.id.tv_cache));
        waitFor(() -> cache.list().length == 0);
        assertEquals("0.0B", text(start(SettingActivity.class), R.id.tv_cache));

        // Logout must finish settings, clear the login and remove the push alias that login set.
        assertEquals(UserManager.getInstance().getUserId(), pushAlias());
        click(setting, R.id.bt_loginout);
        assertTrue(setting.isFinishing());
        assertFalse(UserManager.getInstance().isLogined());
        assertNull(pushAlias());
    }

    @Test
    public void avatarPreviewOffersUse() {
        login();
        ModifyUserPicActivity preview = start(ModifyUserPicActivity.class);
        // The title and the right-hand button both read "使用", and a tap on the button just toasts
        // the same word.
        assertEquals("使用", text(preview, R.id.title));
        assertEquals("使用", text(preview, R.id.tv_title_right));
        save(preview);
        assertEquals("使用", toast());
        UserManager.getInstance().logout();
        // Without a login the preview screen finishes as soon as it starts.
        assertTrue(start(ModifyUserPicActivity.class).isFinishing());
    }
}
