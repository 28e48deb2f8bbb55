/*
 * Tests the pay-confirm screen for a logged-in user. It covers the address, the count limits and
 * totals, the agreement toggle, the risk sheet, picking an address and a repay way, the order of
 * checks on pay, the pay sheet with card choice, and the unpaid and paid outcomes. The helpers
 * chain openConfirm, then chooseRepay, then order, and paySheet runs all three. They share the
 * confirm field, so openConfirm must run first, and every test calls login() before it, since pay
 * otherwise goes to login.
 */
package com.zalbetix.zc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonArray;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.AddressItem;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.detail.PayConfirmActivity;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.main.SearchActivity;
import com.zalbetix.zc.ui.my.AddressListActivity;
import com.zalbetix.zc.ui.my.MyBankCardActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

public class PayTest extends ShopTest {
    /**
     * A full address, sent with operation 2 to add a second address, 李四's, to the account.
     */
    private static final String NEW_ADDRESS = "{\"contact_name\":\"李四\",\"contact_mobile\":\"13900139000\",\"prov_name\":\"江苏省\","
            + "\"city_name\":\"南京市\",\"area_name\":\"玄武区\",\"detail_address\":\"中山路1号\"}";
    private PayConfirmActivity confirm;

    /** Opens the product's detail and taps pay, as a logged-in user. */
    private void openConfirm(int product) {
        // Any activity can host the start call; the detail it opens is the one whose pay is
        // tapped.
        Activity host = start(SearchActivity.class);
        ProductDetailActivity.start(host, id(product));
        ProductDetailActivity detail = (ProductDetailActivity) startNext(host);
        waitFor(() -> text(detail, R.id.tv_product_price).length() > 0);
        click(detail, R.id.tv_pay);
        confirm = (PayConfirmActivity) startNext(detail);
        settle();
    }

    private void chooseRepay(int row) {
        click(confirm, R.id.layout_report_way);
        // row indexes the repay-way dialog: 0 shows as 实物回报, and 1 is the other way.
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(row));
    }

    private Dialog paySheet(int product) {
        openConfirm(product);
        chooseRepay(0);
        return order();
    }

    private Dialog order() {
        Dialog before = ShadowDialog.getLatestDialog();
        click(confirm, R.id.tv_pay);
        // The wait needs a dialog other than the one shown before, and one that holds tv_pay_to,
        // so only the pay sheet counts; the bank line is then waited on because it fills later.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_to) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> text(sheet.findViewById(R.id.layout_bank), R.id.tv_bank_name).length() > 0);
        return sheet;
    }

    private static String sheetText(Dialog dialog, int id) {
        // Dialog views are found through the window's decor view.
        return text(dialog.getWindow().getDecorView(), id);
    }

    private void addWithholdCard() {
        // A verification is sent first, and the card is then added with the code the server
        // recorded for MOBILE; the card ends in 0123 and later shows as 中国建设银行(0123).
        call(ServerApi.sendBankCardVer("王小明", "6217001234567890123", MOBILE, "330106199001011234"));
        call(ServerApi.reqNewAddBankCard("1", "2", "中国建设银行", server.lastCode(MOBILE), "杭州分行", "王小明",
                "6217001234567890123", MOBILE, "330106199001011234"));
    }

    @Test
    public void confirmShowsAddressCountsTotalsSheetsAndOrders() {
        login();
        call(ServerApi.reqAdressOpt("2", NEW_ADDRESS));
        openConfirm(102);
        assertEquals("王小明", text(confirm, R.id.tv_user_name));
        assertEquals(MOBILE, text(confirm, R.id.tv_user_phone));
        // Until another is picked, the screen shows the account's first address, not the one just
        // added.
        assertEquals("浙江省杭州市西湖区文三路200号1幢", text(confirm, R.id.tv_address_detail));
        // Product 102 costs 58 with a minimum of 2, so 2 × 58 = 116; the remaining shares drop as
        // the count rises: 698 at 2, 697 at 3, 695 at 5.
        assertEquals("58", text(confirm, R.id.tv_price_per_one));
        assertEquals("2", text(confirm, R.id.et_buy_num));
        assertEquals("剩余698份", text(confirm, R.id.tv_remain_num));
        assertEquals("116", text(confirm, R.id.tv_support_money));
        click(confirm, R.id.iv_dec);
        assertEquals("最少需购买2份产品哦", toast());
        assertEquals("2", text(confirm, R.id.et_buy_num));
        click(confirm, R.id.iv_add);
        assertEquals("3", text(confirm, R.id.et_buy_num));
        assertEquals("174", text(confirm, R.id.tv_support_money));
        assertEquals("剩余697份", text(confirm, R.id.tv_remain_num));
        // 101 is over the maximum of 100: a toast, and the total stays 174.
        type(confirm, R.id.et_buy_num, "101");
        assertEquals("最多只能购买100份产品哦", toast());
        assertEquals("174", text(confirm, R.id.tv_support_money));
        type(confirm, R.id.et_buy_num, "5");
        assertEquals("290", text(confirm, R.id.tv_support_money));
        assertEquals("剩余695份", text(confirm, R.id.tv_remain_num));
        View agree = confirm.findViewById(R.id.tv_read_rule);
        // The agreement starts selected, and each tap toggles it.
        assertTrue(agree.isSelected());
        click(agree);
        assertFalse(agree.isSelected());
        click(agree);
        assertTrue(agree.isSelected());
        click(confirm, R.id.layout_risk_desc);
        Dialog risk = ShadowDialog.getLatestDialog();
        assertEquals("风险说明", sheetText(risk, R.id.tv_title));
        assertTrue(sheetText(risk, R.id.tv_content).startsWith("众筹有风险，支持需谨慎。"));
        click(risk.findViewById(R.id.tv_confirm));

        click(confirm, R.id.layout_address);
        Activity addresses = startNext(confirm);
        assertTrue(addresses instanceof AddressListActivity);
        RecyclerView rows = addresses.findViewById(R.id.rv_content);
        // The default address and the added one give two rows; tapping the second closes the list
        // and puts 李四 on the confirm screen.
        waitFor(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        assertTrue(addresses.isFinishing());
        assertEquals("李四", text(confirm, R.id.tv_user_name));
        assertEquals("江苏省南京市玄武区中山路1号", text(confirm, R.id.tv_address_detail));
        chooseRepay(0);
        assertEquals("实物回报", text(confirm, R.id.tv_repay));
        Dialog sheet = order();
        assertEquals("向悦彩聚农业合作社支付", sheetText(sheet, R.id.tv_pay_to));
        assertEquals("290", sheetText(sheet, R.id.tv_pay_money));
    }

    @Test
    public void countRulesInOrderAndNoRiskText() throws Exception {
        login();
        // Only 1 share left, a minimum of 3, a maximum of 4, and with the last attachment dropped
        // there is no risk text, so its sheet gives a toast instead.
        product(102).addProperty("inventory_num_remain", "1");
        product(102).addProperty("buy_num_min", "3");
        product(102).addProperty("buy_num_max", "4");
        JsonArray atts = product(102).getAsJsonArray("attList");
        atts.remove(atts.size() - 1);
        openConfirm(102);
        assertEquals("只剩1份了哦", toast());
        // Typed counts and their toasts: 0 gives a minimum of 1, 2 gives the product's minimum 3,
        // and 5 is over the single share left.
        String[][] typed = {{"0", "最少需购买1份产品哦"}, {"2", "最少需购买3份产品哦"}, {"5", "只剩1份了哦"}};
        for (String[] c : typed) {
            type(confirm, R.id.et_buy_num, c[0]);
            assertEquals(c[0], c[1], toast());
        }
        click(confirm, R.id.layout_risk_desc);
        assertEquals("暂无数据", toast());
    }

    @Test
    public void payChecksAddressRepayAgreementThenCount() {
        login();
        // Operation 3 on address 20001 leaves the screen with no address.
        call(ServerApi.reqAdressOpt("3", "{\"address_id\":\"20001\"}"));
        openConfirm(102);
        assertEquals("", text(confirm, R.id.tv_user_name));
        type(confirm, R.id.et_buy_num, "1");
        click(confirm, R.id.tv_read_rule);
        click(confirm, R.id.tv_pay);
        assertEquals("请选择您的收货地址", toast());
        AddressItem added = call(ServerApi.reqAdressOpt("2", NEW_ADDRESS)).getResult_info().getAddress_list().get(0);
        Bundle picked = new Bundle();
        picked.putSerializable("addressItem", added);
        // MsgEvent 102 with the address under addressItem fills the address on the open confirm
        // screen.
        EventBus.getDefault().post(new MsgEvent(102, picked));
        assertEquals("李四", text(confirm, R.id.tv_user_name));
        // Pay checks in order address, repay way, agreement, then count; each tap passes the
        // earlier checks and fails the next.
        click(confirm, R.id.tv_pay);
        assertEquals("请选择众筹项目回报的方式", toast());
        chooseRepay(1);
        click(confirm, R.id.tv_pay);
        assertEquals("请先阅读并同意《悦彩聚协议》", toast());
        click(confirm, R.id.tv_read_rule);
        click(confirm, R.id.tv_pay);
        assertEquals("最少需购买2份产品哦", toast());
        type(confirm, R.id.et_buy_num, "2");
        // With 2 shares the sheet shows 2 × 58 = 116.
        assertEquals("116", sheetText(order(), R.id.tv_pay_money));
    }

    @Test
    public void paySheetPicksCardAndStaysUnpaid() {
        login();
        Dialog sheet = paySheet(102);
        assertEquals("向悦彩聚农业合作社支付", sheetText(sheet, R.id.tv_pay_to));
        assertEquals("116", sheetText(sheet, R.id.tv_pay_money));
        // With no card chosen the bank line shows a prompt, and pay is refused.
        assertEquals("选择代扣银行卡", sheetText(sheet, R.id.tv_bank_name));
        click(sheet.findViewById(R.id.tv_pay));
        assertEquals("请先选择银行卡", toast());
        addWithholdCard();
        click(sheet.findViewById(R.id.layout_bank));
        Activity cards = startNext(confirm);
        // The card list opens in mode 1; tab 1 holds the cards that can be picked, and picking one
        // closes the list and sets the sheet's bank line.
        assertEquals(1, cards.getIntent().getIntExtra("intent_bank_mode", 0));
        click(((ViewGroup) cards.findViewById(R.id.tab_layout)).getChildAt(1));
        RecyclerView rows = ((MyBankCardActivity) cards).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(rows.getChildAt(0));
        assertTrue(cards.isFinishing());
        assertEquals("中国建设银行(0123)", sheetText(sheet, R.id.tv_bank_name));
        click(sheet.findViewById(R.id.tv_pay));
        // The server's default gateway leaves the order unpaid, so its message is toasted and the
        // sheet stays open.
        waitFor(() -> ApiServer.UNPAID_MSG.equals(toast()));
        assertTrue(sheet.isShowing());
    }

    @Test
    public void paidOrderShowsSuccessDialogWithItsTwoWaysOn() {
        login();
        addWithholdCard();
        // This gateway accepts every payment, so paying opens the success dialog.
        server.setPaymentGateway((payId, cardNo, amount) -> true);
        // Main is built first so the finish-pay intent has an activity to be delivered to.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Each pass orders again and taps one of the success dialog's two buttons: tv_go opens the
        // user's projects, and tv_finish_pay sends main to the find tab; both close the dialog and
        // finish the confirm screen.
        for (int button : new int[]{R.id.tv_go, R.id.tv_finish_pay}) {
            Dialog sheet = paySheet(102);
            assertEquals("中国建设银行(0123)", sheetText(sheet, R.id.tv_bank_name));
            click(sheet.findViewById(R.id.tv_pay));
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go) != null);
            Dialog done = ShadowDialog.getLatestDialog();
            assertFalse(sheet.isShowing());
            click(done.findViewById(button));
            assertFalse(done.isShowing());
            assertTrue(confirm.isFinishing());
            Intent next = shadowOf(confirm).getNextStartedActivity();
            if (button == R.id.tv_go) {
                assertEquals(MyProjectActivity.class.getName(), next.getComponent().getClassName());
            } else {
                main.newIntent(next);
                assertTrue(main.get().findViewById(R.id.tv_find).isSelected());
            }
        }
    }
}
