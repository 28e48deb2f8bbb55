/*
 * Tests the shipping address flow end to end: the address list, the edit screen, and the map
 * picker that fills in province, city and detail. Helpers replay what the system would do, such as
 * building the next activity from the started intent and feeding the picker's result back to the
 * edit screen with receiveResult. Location permission decides whether the picker opens at all, so
 * tests that pick a place grant it first. One test checks that saving runs its input checks in a
 * fixed order, and another follows an address from editing through default, delete and selection
 * on the payment screen.
 */
package com.zalbetix.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.amap.api.services.core.PoiItem;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.detail.PayConfirmActivity;
import com.zalbetix.zc.ui.my.AddressEditActivity;
import com.zalbetix.zc.ui.my.AddressListActivity;
import com.zalbetix.zc.ui.my.AddressSelectMapActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class AddressTest extends AppTest {
    /**
     * These three location permissions are granted before any map pick. When they are denied, the
     * edit screen does not open the picker.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    /**
     * The seeded user has one address, and the wait for it keeps later row lookups from running
     * against an empty adapter.
     */
    private AddressListActivity openList() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_my);
        click(main, R.id.rela_my_addr);
        AddressListActivity list = (AddressListActivity) startNext(main);
        waitFor(() -> rows(list) == 1);
        return list;
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount();
    }

    private static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.rv_content), position);
    }

    /** Opens the map picker from the edit screen, searches keyword and taps the place at index. */
    private static void pick(AddressEditActivity edit, String keyword, int index) {
        // Tapping the area field must ask for the picker with request code 100. The picker is then
        // built from that exact intent.
        click(edit, R.id.tv_select_area);
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        AddressSelectMapActivity map = start(AddressSelectMapActivity.class, request.intent);
        type(map, R.id.tv_search_content, keyword);
        click(map, R.id.iv_search);
        RecyclerView places = map.findViewById(R.id.rv_result);
        // The wait is for more than index places, so the row at index exists before it is tapped.
        waitFor(() -> places.getAdapter().getItemCount() > index);
        click(row(places, index));
        assertTrue(map.isFinishing());
        // The picker's result code and intent are handed back to the edit screen by hand, which is
        // the step the system would normally do.
        shadowOf(edit).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    private static void save(Activity edit) {
        click(edit, R.id.tv_title_right);
    }

    /** Adds an address through 新增 on the list, the map picker and 保存, as a user does. */
    private static void add(AddressListActivity list, String name, String keyword, int index) {
        // The row count is taken before adding, so the wait below checks for exactly one new row
        // and not just any change.
        int before = rows(list);
        click(list, R.id.tv_title_right);
        AddressEditActivity edit = (AddressEditActivity) startNext(list);
        type(edit, R.id.et_username, name);
        type(edit, R.id.et_phone, "13912345678");
        pick(edit, keyword, index);
        save(edit);
        // Saving goes through the server, so the screen finishes only after the request answers.
        waitFor(edit::isFinishing);
        waitFor(() -> rows(list) == before + 1);
    }

    @Test
    public void addressAddedWithMapPick() {
        // The picker is reached only with location permission, so it is granted before add.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        AddressListActivity list = openList();
        // The list joins name and phone with two spaces.
        assertEquals("王小明  13800138000", text(row(list, 0), R.id.tv_name_phone));
        assertEquals("浙江省杭州市西湖区文三路200号1幢", text(row(list, 0), R.id.tv_address));
        // The seeded address is the default one. The address added below must not take that mark.
        assertTrue(row(list, 0).findViewById(R.id.tv_set_default).isSelected());
        add(list, "李雷", "杭州", 1);
        assertEquals("李雷  13912345678", text(row(list, 1), R.id.tv_name_phone));
        assertEquals("浙江省杭州市上城区天城路1号", text(row(list, 1), R.id.tv_address));
        assertFalse(row(list, 1).findViewById(R.id.tv_set_default).isSelected());
    }

    @Test
    public void mapPickerSearchesAndReturnsPlace() {
        // The picker can be started alone, with no login or edit screen behind it.
        AddressSelectMapActivity map = start(AddressSelectMapActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_result);
        // An empty keyword is rejected with a toast before any search runs.
        click(map, R.id.iv_search);
        assertEquals("请输入搜索关键字", toast());
        type(map, R.id.tv_search_content, "火星");
        click(map, R.id.iv_search);
        waitFor(() -> "没有搜索到相关地址".equals(toast()));
        // The keyword is padded with spaces and still gives 3 places, so surrounding blanks do not
        // spoil the search.
        type(map, R.id.tv_search_content, " 深圳 ");
        click(map, R.id.iv_search);
        waitFor(() -> places.getAdapter().getItemCount() == 3);
        assertEquals("华强北步行街", text(row(places, 1), R.id.tv_address_name));
        assertEquals("广东省深圳市福田区华强北路", text(row(places, 1), R.id.tv_address_desc));
        click(row(places, 1));
        // A picked place finishes the picker with RESULT_OK and carries the PoiItem under the
        // "address" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        PoiItem place = shadowOf(map).getResultIntent().getParcelableExtra("address");
        assertEquals("华强北步行街", place.getTitle());
    }

    @Test
    public void editChecksRunInOrder() {
        // The save checks run in this order: name, phone, phone format, area and detail. Each save
        // shows only the first unmet rule, so every step fixes one field and then expects the next
        // toast.
        AddressListActivity list = openList();
        click(list, R.id.tv_title_right);
        AddressEditActivity edit = (AddressEditActivity) startNext(list);
        save(edit);
        assertEquals("请输入收货人姓名", toast());
        type(edit, R.id.et_username, "李雷");
        save(edit);
        assertEquals("请输入手机号", toast());
        // A 10-digit number fails the format check, and the 11-digit one below passes it.
        type(edit, R.id.et_phone, "1391234567");
        save(edit);
        assertEquals("请输入正确格式的手机号", toast());
        type(edit, R.id.et_phone, "13912345678");
        save(edit);
        assertEquals("请选择您所在的省市", toast());
        click(edit, R.id.tv_select_area);
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // All three location permissions are refused through the activity's own permission
        // callback.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Every activity started for a result is drained, and none may be the map picker after the
        // refusal.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(edit).getNextStartedActivityForResult()) != null; ) {
            assertFalse(String.valueOf(next.intent.getComponent()).contains("AddressSelectMap"));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        pick(edit, "宽窄巷子", 0);
        // The picked place fills province, city and district into one field and the street into
        // the detail field.
        assertEquals("四川省成都市青羊区", text(edit, R.id.tv_province_city));
        assertEquals("长顺上街127号", text(edit, R.id.et_detail));
        // Emptying the detail field after a pick must still stop the save.
        type(edit, R.id.et_detail, "");
        save(edit);
        assertEquals("请输入详细地址", toast());
        type(edit, R.id.et_detail, "长顺上街1号");
        save(edit);
        waitFor(edit::isFinishing);
        waitFor(() -> rows(list) == 2);
        // The list row shows province, city and district followed by the edited detail.
        assertEquals("四川省成都市青羊区长顺上街1号", text(row(list, 1), R.id.tv_address));
    }

    @Test
    public void editDefaultDeleteAndSelect() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        AddressListActivity list = openList();
        // Tapping a row opens the edit screen filled in with that address.
        click(row(list, 0));
        AddressEditActivity edit = (AddressEditActivity) startNext(list);
        assertEquals("王小明", text(edit, R.id.et_username));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_province_city));
        type(edit, R.id.et_username, "王大明");
        save(edit);
        // The list picks up the saved name without being reopened.
        waitFor(() -> text(row(list, 0), R.id.tv_name_phone).startsWith("王大明"));
        assertEquals("浙江省杭州市西湖区文三路200号1幢", text(row(list, 0), R.id.tv_address));
        add(list, "李雷", "新街口", 0);
        // Setting the second address as default must also clear the mark on the first.
        click(row(list, 1).findViewById(R.id.tv_set_default));
        waitFor(() -> row(list, 1).findViewById(R.id.tv_set_default).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.tv_set_default).isSelected());
        // The first address is deleted, leaving only the one just added.
        click(row(list, 0).findViewById(R.id.iv_del));
        waitFor(() -> rows(list) == 1);
        assertEquals("李雷  13912345678", text(row(list, 0), R.id.tv_name_phone));

        PayConfirmActivity pay = start(PayConfirmActivity.class);
        // The payment screen shows the remaining address once it loads.
        waitFor(() -> text(pay, R.id.tv_user_name).equals("李雷"));
        add(list, "韩梅梅", "光谷", 0);
        click(pay, R.id.layout_address);
        AddressListActivity select = (AddressListActivity) startNext(pay);
        waitFor(() -> rows(select) == 2);
        // In select mode, tapping a row finishes the list. The payment screen then shows the
        // chosen address without the test delivering any result to it.
        click(row(select, 1));
        assertTrue(select.isFinishing());
        assertEquals("韩梅梅", text(pay, R.id.tv_user_name));
        assertEquals("湖北省武汉市洪山区珞喻路", text(pay, R.id.tv_address_detail));
    }
}
