/*
 * Tests the bank card screens: the withdrawal and withholding card lists in one pager, the two add
 * screens, the edit mode that deletes marked cards, and picking a card to pay an order. Each list
 * ends with a footer row that holds the add button, so counts below are cards plus one. Adding a
 * card finishes its screen, and the list it belongs to then grows. The pay test keeps the payment
 * sheet of an order open while a card is added elsewhere, and then checks that the sheet names the
 * card chosen through the list in select mode.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.my.AddExtractActivity;
import com.zalbetix.zc.ui.my.AddWithholdActivity;
import com.zalbetix.zc.ui.my.MyBankCardActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import com.zalbetix.zc.ui.my.tab.TabPagerAdapter;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class BankCardTest extends AppTest {

    /**
     * The wait for 2 rows covers the seeded withdrawal card and the footer.
     */
    private MyBankCardActivity openCards() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_my);
        click(main, R.id.rela_my_bankcard);
        MyBankCardActivity cards = (MyBankCardActivity) startNext(main);
        waitFor(() -> list(cards, 0).getAdapter().getItemCount() == 2);
        return cards;
    }

    /** The card list of page 0 (withdrawal) or 1 (withholding); rows are the cards, then the add footer. */
    private static RecyclerView list(Activity cards, int page) {
        // The list is taken from the pager's page fragment, which only has a view once that page
        // has been created.
        ViewPagerLimitSlide pager = cards.findViewById(R.id.pager);
        Fragment f = (Fragment) ((TabPagerAdapter) pager.getAdapter()).getFragment(pager, page);
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static void tab(Activity cards, int page) {
        // settle after the tab tap lets the page's list load before it is read.
        click(((ViewGroup) cards.findViewById(R.id.tab_layout)).getChildAt(page));
        settle();
    }

    private static void tapCard(RecyclerView list, int position) {
        // The tap goes to the card's inner layout, which is the view that toggles or selects.
        click(row(list, position).findViewById(R.id.item_layout_ll));
    }

    /**
     * The result is the resource id the checkbox drawable was created from, which tells checked
     * from unchecked.
     */
    private static int checkbox(RecyclerView.ViewHolder holder) {
        return shadowOf(((ImageView) holder.itemView.findViewById(R.id.collect_checkbox)).getDrawable()).getCreatedFromResId();
    }

    private static AddExtractActivity openAddExtract(MyBankCardActivity cards) {
        // The add button lives in the last row, the footer.
        click(row(list(cards, 0), list(cards, 0).getAdapter().getItemCount() - 1).findViewById(R.id.btn_add));
        return (AddExtractActivity) startNext(cards);
    }

    private static void addExtract(MyBankCardActivity cards, String name, String cardNo) {
        AddExtractActivity add = openAddExtract(cards);
        type(add, R.id.edit_card_user, name);
        type(add, R.id.edit_select_bank, "中国银行");
        type(add, R.id.edit_branch_bank, "杭州分行");
        type(add, R.id.edit_card_num, cardNo);
        click(add, R.id.tv_title_right);
        // The new card is saved on the server, and the screen finishes only after that answers.
        waitFor(add::isFinishing);
    }

    @Test
    public void cardsEditDeleteWithConfirm() {
        MyBankCardActivity cards = openCards();
        RecyclerView withdraw = list(cards, 0);
        assertEquals("中国工商银行", text(row(withdraw, 0), R.id.bank_card_name));
        assertEquals("6222021202001234567", text(row(withdraw, 0), R.id.bank_card_code));
        // Two cards are added, taking the list from 2 rows to 3 and then to 4.
        addExtract(cards, "王小明", "6216600000000000001");
        waitFor(() -> withdraw.getAdapter().getItemCount() == 3);
        addExtract(cards, "王小明", "6216600000000000002");
        waitFor(() -> withdraw.getAdapter().getItemCount() == 4);

        // Edit mode relabels the title button, hides the footer (4 rows become 3) and shows a
        // checkbox on each card.
        click(cards, R.id.tv_title_right);
        assertEquals("删除", text(cards, R.id.tv_title_right));
        assertEquals(3, withdraw.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(withdraw, 0).findViewById(R.id.collect_checkbox).getVisibility());
        // Leaving edit mode brings the footer back.
        click(cards, R.id.tv_title_right);
        assertEquals("编辑", text(cards, R.id.tv_title_right));
        assertEquals(4, withdraw.getAdapter().getItemCount());

        click(cards, R.id.tv_title_right);
        // Tapping a card in edit mode marks it, and the title button then asks for confirmation
        // before deleting.
        tapCard(withdraw, 0);
        click(cards, R.id.tv_title_right);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定删除该银行卡吗?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Cancel keeps edit mode and every card.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        settle();
        assertEquals("删除", text(cards, R.id.tv_title_right));
        assertEquals(3, withdraw.getAdapter().getItemCount());
        // One holder is bound to position 1 and then to position 0. This checks that each bind
        // sets the checkbox from that card's own mark and not from whatever the holder showed
        // before.
        RecyclerView.ViewHolder recycled = withdraw.getChildViewHolder(row(withdraw, 0));
        withdraw.getAdapter().bindViewHolder(recycled, 1);
        assertEquals(R.drawable.ic_cb_uncheck, checkbox(recycled));
        withdraw.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(R.drawable.ic_cb_checked, checkbox(recycled));
        // Cards 1 and 2 are marked, and tapping card 0 again unmarks it. The delete below
        // therefore leaves only the first card.
        tapCard(withdraw, 1);
        tapCard(withdraw, 2);
        tapCard(withdraw, 0);
        click(cards, R.id.tv_title_right);
        confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the delete only the first card and the footer remain, and edit mode ends.
        waitFor(() -> withdraw.getAdapter().getItemCount() == 2);
        assertEquals("中国工商银行", text(row(withdraw, 0), R.id.bank_card_name));
        assertEquals("编辑", text(cards, R.id.tv_title_right));
        // A new screen loads from the server, so the 2 rows show that the delete reached it.
        // settle then checks that no extra load adds rows.
        MyBankCardActivity again = start(MyBankCardActivity.class);
        waitFor(() -> list(again, 0).getAdapter().getItemCount() == 2);
        settle();
        assertEquals(2, list(again, 0).getAdapter().getItemCount());
    }

    @Test
    public void withdrawalCardNeedsAllFields() {
        MyBankCardActivity cards = openCards();
        AddExtractActivity add = openAddExtract(cards);
        type(add, R.id.edit_card_user, "王小明");
        type(add, R.id.edit_select_bank, "中国银行");
        // A branch made only of a space counts as empty, and saving is refused.
        type(add, R.id.edit_branch_bank, " ");
        type(add, R.id.edit_card_num, "6216600000000000001");
        click(add, R.id.tv_title_right);
        assertEquals("请正确填写内容", toast());
        type(add, R.id.edit_branch_bank, "杭州分行");
        click(add, R.id.tv_title_right);
        waitFor(add::isFinishing);
        assertEquals("新增成功", toast());
        RecyclerView withdraw = list(cards, 0);
        waitFor(() -> withdraw.getAdapter().getItemCount() == 3);
        // The new card follows the seeded one, at row 1.
        assertEquals("杭州分行", text(row(withdraw, 1), R.id.bank_card_addr));
        // The withholding list is untouched and holds only its footer.
        assertEquals(1, list(cards, 1).getAdapter().getItemCount());
    }

    @Test
    public void withholdCardAddedWithCodeThenChosenToPay() {
        MyBankCardActivity cards = openCards();
        // The project list is opened alongside the cards. Its first order's pay button opens the
        // payment sheet that is used at the end.
        MyProjectActivity projects = start(MyProjectActivity.class);
        RecyclerView orders = projects.findViewById(R.id.recyclerView_my_project);
        waitFor(() -> orders.getAdapter().getItemCount() == 3);
        click(row(orders, 0).findViewById(R.id.tv_pay));
        // The latest dialog must be the payment sheet, which is told apart by its pay-to view, and
        // not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_to) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> text(sheet, R.id.tv_bank_name).equals("选择代扣银行卡"));
        tab(cards, 1);
        RecyclerView withhold = list(cards, 1);
        // The withholding list starts with no cards, so row 0 is its footer.
        click(row(withhold, 0).findViewById(R.id.btn_add));
        AddWithholdActivity add = (AddWithholdActivity) startNext(cards);
        type(add, R.id.edit_card_user, "王小明");
        type(add, R.id.edit_user_ID, "330106199001011234");
        type(add, R.id.edit_select_bank, "招商银行");
        type(add, R.id.edit_branch_bank, "杭州分行");
        // Asking for a code first checks that every field is filled. The card number is still
        // missing here.
        click(add, R.id.bt_send_vercode);
        assertEquals("请正确填写信息", toast());
        type(add, R.id.edit_card_num, "6225880000004321");
        type(add, R.id.edit_reserve_phone, "1391234567");
        click(add, R.id.bt_send_vercode);
        assertEquals("请输入正确格式的手机号", toast());
        type(add, R.id.edit_reserve_phone, "13912345678");
        click(add, R.id.bt_send_vercode);
        // A valid request disables the button and starts a 60-second countdown on it.
        waitFor(() -> !add.findViewById(R.id.bt_send_vercode).isEnabled());
        assertEquals("60秒", text(add, R.id.bt_send_vercode));
        click(add, R.id.tv_open);
        assertEquals("请正确填写信息", toast());
        // The code is read from the server, which keeps the last one it sent to each number.
        type(add, R.id.edit_ver_code, server.lastCode("13912345678"));
        // The agreement box starts checked, so this tap unchecks it and the next one checks it
        // again.
        click(add, R.id.im_agreement_checkbox);
        click(add, R.id.tv_open);
        assertEquals("请入勾选协议", toast());
        click(add, R.id.im_agreement_checkbox);
        click(add, R.id.tv_open);
        waitFor(add::isFinishing);
        assertEquals("新增成功", toast());
        waitFor(() -> withhold.getAdapter().getItemCount() == 2);
        // The new withholding card is listed first, ahead of the footer.
        assertEquals("招商银行", text(row(withhold, 0), R.id.bank_card_name));

        click(sheet.findViewById(R.id.layout_bank));
        // The sheet opens the card list in select mode from the project screen.
        MyBankCardActivity select = (MyBankCardActivity) startNext(projects);
        waitFor(() -> list(select, 0).getAdapter().getItemCount() == 2);
        // Picking a withdrawal card does not finish the selection.
        tapCard(list(select, 0), 0);
        assertFalse(select.isFinishing());
        tab(select, 1);
        waitFor(() -> list(select, 1).getAdapter().getItemCount() == 2);
        // Only a withholding card ends the selection.
        tapCard(list(select, 1), 0);
        assertTrue(select.isFinishing());
        // The sheet shows the bank with the last four digits of the card: 6225880000004321 gives
        // (4321).
        assertEquals("招商银行(4321)", text(sheet, R.id.tv_bank_name));
    }
}
