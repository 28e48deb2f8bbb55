/*
 * Adds a new address or edits an existing one, depending on the "type" extra that startAdd or
 * startEdit sets. In edit mode the passed AddressItem fills the form. A region pick comes back
 * from AddressSelectMapActivity as a PoiItem after location permissions are granted, and it
 * replaces the displayed region and the detail text. submit validates the form, builds a request
 * body from name-value pairs through ParamUtil, and calls reqAdressOpt. On success it posts
 * TYPE_SAVE_ADDRESS_SUCESS and closes the screen. poiItem and editItem carry the state between
 * these steps.
 */
package com.zalbetix.zc.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.AddressItem;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ParamUtil;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class AddressEditActivity extends BaseActivity {

    /**
     * These are the values of the "type" extra. onCreate treats any value other than TYPE_ADD as
     * an edit.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_province_city)
    TextView tvProvinceCity;
    @BindView(R.id.et_detail)
    EditText etDetail;

    /**
     * Read once in onCreate. A missing extra defaults to TYPE_ADD.
     */
    private int mTypte;
    /**
     * Set only in edit mode. Its address_id identifies the record to change, and its region names
     * are the fallback when no new map pick was made.
     */
    private AddressItem editItem;

    public static void startAdd(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("type", TYPE_ADD);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, AddressItem item) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("type", TYPE_EDIT);
        intent.putExtra("addressItem", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_address_edit);
        mTypte = getIntent().getIntExtra("type", TYPE_ADD);
        if (mTypte == TYPE_ADD) {
            setPageTitle("新增地址");
        } else {
            setPageTitle("编辑地址");
            editItem = (AddressItem) getIntent().getSerializableExtra("addressItem");
            etUsername.setText(editItem.getContact_name());
            etPhone.setText(editItem.getContact_mobile());
            etDetail.setText(editItem.getDetail_address());
            // Province, city and area are joined with no separator, so names A, B and C display as
            // ABC. submit never parses this text back; it only checks that the text is non-empty.
            tvProvinceCity.setText(editItem.getProv_name() + editItem.getCity_name() + editItem.getArea_name());
        }

        setHeadRightTxt("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    private void submit() {
        // The values are read without trimming, so surrounding spaces are sent exactly as typed.
        String name = etUsername.getText().toString();
        String phone = etPhone.getText().toString();
        String provCity = tvProvinceCity.getText().toString();
        String detail = etDetail.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The format is checked only after the emptiness check, so an empty phone gets its own
        // prompt.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确格式的手机号");
            return;
        }

        if (TextUtils.isEmpty(provCity)) {
            ToastUtils.showShort("请选择您所在的省市");
            return;
        }

        // In add mode the region text alone is not enough, because the request body reads the
        // names from poiItem, so a map pick is required.
        if (mTypte == TYPE_ADD && poiItem == null) {
            ToastUtils.showShort("请选择您所在的省市");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        // oper_type: 2 新增, 4 修改

        String oper_type;
        String reqBody;

        if (mTypte == TYPE_ADD) {
            oper_type = "2";
            reqBody = ParamUtil.bulidJasonParms("contact_name", name,
                    "contact_mobile", phone,
                    "prov_name", poiItem.getProvinceName(),
                    "city_name", poiItem.getCityName(),
                    "area_name", poiItem.getAdName(),
                    "detail_address", detail);
        } else {
            // Without editItem there is no address_id to send, so the screen closes without making
            // a request.
            if (editItem == null) {
                finish();
                return;
            }

            oper_type = "4";
            String prov_name, city_name, area_name;
            // A fresh map pick overrides the stored region. Otherwise the original province, city
            // and area are sent again, so editing only the name still sends a complete address.
            if (poiItem != null) {
                prov_name = poiItem.getProvinceName();
                city_name = poiItem.getCityName();
                area_name = poiItem.getAdName();
            } else {
                prov_name = editItem.getProv_name();
                city_name = editItem.getCity_name();
                area_name = editItem.getArea_name();
            }

            reqBody = ParamUtil.bulidJasonParms("address_id", editItem.getAddress_id(),
                    "contact_name", name,
                    "contact_mobile", phone,
                    "prov_name", prov_name,
                    "city_name", city_name,
                    "area_name", area_name,
                    "detail_address", detail);
        }

        // Both modes use the same call; oper_type alone tells the server which operation to
        // perform.
        ServerApi.reqAdressOpt(oper_type, reqBody)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).subscribe(new SimpleObsever<RspBase>() {
            @Override
            public void onReqSucess(RspBase rspBase) {
                super.onReqSucess(rspBase);
                // Posts TYPE_SAVE_ADDRESS_SUCESS to subscribers before the screen closes.
                EventBus.getDefault().post(new MsgEvent(MsgType.TYPE_SAVE_ADDRESS_SUCESS));
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });

    }

    @OnClick(R.id.tv_select_area)
    public void onViewClicked() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean for the whole request, true only when all three
        // permissions are granted. A denial does nothing.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Request code 100 must match the check in onActivityResult, or the pick is
                // ignored.
                if (aBoolean)
                    startActivityForResult(new Intent(AddressEditActivity.this, AddressSelectMapActivity.class), 100);
            }
        });
    }

    /**
     * Null until a map pick returns. Only onActivityResult sets it.
     */
    PoiItem poiItem;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The map screen returns the picked place under "address". Its snippet overwrites
                // whatever detail text the user had typed.
                poiItem = data.getParcelableExtra("address");
                tvProvinceCity.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                etDetail.setText(poiItem.getSnippet());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the address form closes once the user is logged out.
        if (!UserManager.getInstance().isLogined()) {
            finish();
        }
    }
}
