/*
 * Runs MainActivity through tab switching, with selected state and hidden fragments. It then
 * checks the CLEAR_TOP intent from toHomeTab delivered through newIntent, a login event that
 * starts login, back pressed twice to exit, and the location permission result. The steps share
 * one activity and run in order; the last part builds a second activity to answer the permission
 * request again.
 */
package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentTabHost;
import com.zalbetix.zc.AppTest;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.main.FindFragment;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends AppTest {
    @Test
    public void tabsBackNewIntentLoginEventAndLocation() throws Exception {
        // The controller is kept so an intent can later be delivered to the same activity with
        // newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        click(main, R.id.tv_find);
        assertEquals(MainActivity.TAB_FIND, tabs.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_find).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        // Leaving a tab hides its fragment rather than removing it, so it stays findable by tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2") instanceof FindFragment);
        click(main, R.id.tv_my);
        assertEquals(MainActivity.TAB_MY, tabs.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2").isHidden());

        MainActivity.toHomeTab(main, MainActivity.TAB_FIND);
        Intent toFind = shadowOf(main).getNextStartedActivity();
        // The flags must equal CLEAR_TOP alone, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, toFind.getFlags());
        controller.newIntent(toFind);
        assertEquals(MainActivity.TAB_FIND, tabs.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_find).isSelected());
        assertFalse(main.findViewById(R.id.tv_my).isSelected());

        // Posting MsgEvent 104 on the default bus makes the activity start login.
        EventBus.getDefault().post(new MsgEvent(104));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first back only warns with a toast; a second back right after it finishes the
        // activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(3, asked.requestedPermissions.length);
        int denied = PackageManager.PERMISSION_DENIED;
        // One denied permission among the three is enough to keep location from starting.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, denied, 0});
        assertFalse(locationStarted());
        // A second activity asks again; granting all three starts location.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        asked = shadowOf(next).getLastRequestedPermission();
        next.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        assertTrue(locationStarted());
    }

    private static boolean locationStarted() throws Exception {
        // The client is read from the private field locationClient by reflection, and its
        // isStarted is called the same way.
        Object util = ZCApplication.getInstance().getLoactionUtil();
        Field client = util.getClass().getDeclaredField("locationClient");
        client.setAccessible(true);
        Object amap = client.get(util);
        return (Boolean) amap.getClass().getMethod("isStarted").invoke(amap);
    }
}
