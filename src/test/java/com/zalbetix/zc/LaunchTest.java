/*
 * Checks the first-launch flow. On first start the guide screen stays open, clears the first-start
 * flag and shows two pages, and a tap on the first page finishes it and starts MainActivity. A
 * second start finds the flag already false, so the guide finishes at once and goes straight to
 * MainActivity.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import com.blankj.utilcode.util.SPUtils;
import com.zalbetix.zc.config.SPKey;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.main.StartGuidingActivity;
import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void firstStartShowsGuideThenMain() {
        StartGuidingActivity guide = start(StartGuidingActivity.class);
        assertFalse(guide.isFinishing());
        // The flag is read with a default of true, so reading false proves the guide wrote it
        // during start.
        assertFalse(SPUtils.getInstance().getBoolean(SPKey.KEY_FIRST_START, true));
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        click(pages.getChildAt(0));
        assertTrue(guide.isFinishing());
        assertTrue(startNext(guide) instanceof MainActivity);
        StartGuidingActivity again = start(StartGuidingActivity.class);
        assertTrue(again.isFinishing());
        assertTrue(startNext(again) instanceof MainActivity);
    }
}
