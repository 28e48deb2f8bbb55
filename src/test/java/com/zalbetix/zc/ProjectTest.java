/*
 * Tests the My projects list reached from the My tab, the project detail screen, and how the list
 * adapter turns pay and deal states into a status label or a pay button. openProjects logs in,
 * navigates there and waits for the server's three projects. The first project is unpaid and shows
 * a pay button, which opens a payment sheet with the payee and amount. The detail screen shows the
 * order data and progress entries, and links to the product with its id.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import com.zalbetix.zc.ui.my.ProjectDetailActivity;
import com.zalbetix.zc.ui.my.adapter.MyProjectAdapter;
import com.zalbetix.zc.ui.my.bean.ProjectItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProjectTest extends AppTest {

    private MyProjectActivity openProjects() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_my);
        click(main, R.id.rela_my_project);
        MyProjectActivity projects = (MyProjectActivity) startNext(main);
        RecyclerView list = projects.findViewById(R.id.recyclerView_my_project);
        // The items load asynchronously, and the demo data holds three projects.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return projects;
    }

    @Test
    public void projectsListedAndUnpaidOnePays() {
        MyProjectActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recyclerView_my_project);
        View unpaid = row(list, 0);
        assertEquals("赣南脐橙", text(unpaid, R.id.tv_project_item_name));
        assertEquals("支持金额：138.00元", text(unpaid, R.id.tv_project_item_money));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("项目进行中", text(row(list, 1), R.id.tv_project_pay_status));
        assertEquals("回报中", text(row(list, 2), R.id.tv_project_pay_status));
        click(unpaid.findViewById(R.id.tv_pay));
        // The payment sheet is built asynchronously, so the wait needs both a dialog and its payee
        // field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_to) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("向悦彩聚农业合作社支付", text(sheet, R.id.tv_pay_to));
        // The sheet shows the amount as "138", while the list row shows "138.00元".
        assertEquals("138", text(sheet, R.id.tv_pay_money));
    }

    @Test
    public void projectDetailShowsOrderAndProgress() {
        MyProjectActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recyclerView_my_project);
        click(row(list, 2));
        ProjectDetailActivity detail = (ProjectDetailActivity) startNext(projects);
        // The status label stays empty until the detail data has loaded.
        waitFor(() -> !text(detail, R.id.tv_detail_product_statue).isEmpty());
        assertEquals("回报中", text(detail, R.id.tv_detail_product_statue));
        assertEquals("福建福鼎白茶", text(detail, R.id.tv_detail_product_name));
        assertEquals("180801150737000117", text(detail, R.id.tv_detail_product_code));
        assertEquals("实物回报", text(detail, R.id.tv_detail_product_type));
        assertEquals("158.00元", text(detail, R.id.tv_detail_product_support));
        assertEquals("每份回报福建福鼎白茶一份，众筹成功后30天内发货。", text(detail, R.id.tv_detail_product_hb));
        ViewGroup progress = detail.findViewById(R.id.layout_content);
        // The demo order has two progress entries, and the remark of the second is checked.
        assertEquals(2, progress.getChildCount());
        assertEquals("完成首批生产", text(progress.getChildAt(1), R.id.progress_remark));
        click(detail, R.id.tv_look);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product link passes the project code as its product_id extra.
        assertEquals("180801150737000117", next.getStringExtra("product_id"));
    }

    private static ProjectItem item(String pay, String deal) {
        ProjectItem item = new ProjectItem();
        item.setState_pay(pay);
        item.setState_deal(deal);
        return item;
    }

    @Test
    public void stateLabelsAndPayButton() {
        MyProjectActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recyclerView_my_project);
        // Each case holds state_pay, state_deal and the expected label. Only pay 0 with deal 0
        // shows the pay button. Pay 0 shows "failed and closed" for deal 2 and blank otherwise.
        // Pay 1 maps deal 0, 1 and 98 to in progress, ended and returning, and deal 2 to blank.
        // Pay 2 shows payment failed except for deal 1. Pay 3 shows refund, and an unknown pay
        // value shows blank.
        String[][] cases = {{"0", "0", ""}, {"0", "2", "失败关闭"}, {"0", "1", ""}, {"1", "0", "项目进行中"},
                {"1", "98", "回报中"}, {"1", "1", "项目结束"}, {"1", "2", ""}, {"2", "0", "支付失败"}, {"2", "2", "支付失败"},
                {"2", "1", ""}, {"3", "7", "退款"}, {"x", "0", ""}};
        List<ProjectItem> items = new ArrayList<>();
        for (String[] c : cases) {
            items.add(item(c[0], c[1]));
        }
        ((MyProjectAdapter) list.getAdapter()).setNewData(items);
        settle();
        for (int i = 0; i < cases.length; i++) {
            View r = row(list, i);
            boolean pay = i == 0;
            // The message joins pay and deal, so a failure names its case, for example "12" for
            // pay 1, deal 2.
            assertEquals(cases[i][0] + cases[i][1], pay ? View.VISIBLE : View.GONE, r.findViewById(R.id.tv_pay).getVisibility());
            assertEquals(pay ? View.GONE : View.VISIBLE, r.findViewById(R.id.tv_project_pay_status).getVisibility());
            if (!pay) {
                assertEquals(cases[i][2], text(r, R.id.tv_project_pay_status));
            }
        }
        // The pay-button row hides its status label but still sets its text to the unpaid label.
        assertEquals("待支付", text(row(list, 0), R.id.tv_project_pay_status));
    }
}
