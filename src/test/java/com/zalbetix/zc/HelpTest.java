/*
 * Checks two things. The help screen lists service contacts and four questions whose answers
 * expand and collapse one at a time. ServerApi.requestTest logs the server's raw answer at ASSERT
 * level.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.my.HelpActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class HelpTest extends AppTest {

    @Test
    public void helpShowsServiceAndTogglesAnswers() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_my);
        click(main, R.id.rela_my_help);
        HelpActivity help = (HelpActivity) startNext(main);
        ViewGroup issues = help.findViewById(R.id.issue_container);
        // The questions are added to the container once the server answers, so the wait is for all
        // four.
        waitFor(() -> issues.getChildCount() == 4);
        assertEquals("客服电话：400-800-1234", text(help, R.id.custom_service_mobile));
        assertEquals("客服微信：zc_kefu", text(help, R.id.custom_service_wx));
        assertEquals("公司地址：浙江省杭州市西湖区文三路100号", text(help, R.id.custom_service_addr));
        View second = issues.getChildAt(1);
        assertEquals("众筹失败怎么办？", text(second, R.id.tv_issue_name));
        View answer = second.findViewById(R.id.tv_issue_content);
        assertEquals(View.GONE, answer.getVisibility());
        click(second.findViewById(R.id.ll_issue_arrow));
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("项目在截止时未达到目标，支持款项将原路退回您的账户。", text(second, R.id.tv_issue_content));
        // Expanding one answer leaves the others collapsed.
        assertEquals(View.GONE, issues.getChildAt(0).findViewById(R.id.tv_issue_content).getVisibility());
        click(second.findViewById(R.id.ll_issue_arrow));
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void requestTestLogsServerAnswer() {
        ShadowLog.clear();
        ServerApi.requestTest();
        // The log is written when the reply arrives on another thread, so the wait is for an
        // ASSERT entry that carries result_code.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ASSERT && l.msg.contains("result_code")));
        // The last ASSERT entry is taken, which is the answer just logged.
        String logged = ShadowLog.getLogs().stream().filter(l -> l.type == Log.ASSERT).reduce((a, b) -> b).get().msg;
        assertTrue(logged, logged.contains("\"result_code\":\"-2000\""));
    }
}
