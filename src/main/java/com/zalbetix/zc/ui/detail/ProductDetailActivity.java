/*
 * Loads one product by the id passed in the Intent and fills the header, the bottom section and
 * the price from the server reply. The pay button checks login and then opens PayConfirmActivity
 * with the loaded product and the reward option chosen in the header. getAtts is a static helper
 * that PayConfirmActivity also uses to split a product's attachments by file type.
 */
package com.zalbetix.zc.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.ProductAttachment;
import com.zalbetix.zc.bean.ProductDetailInfo;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspProductDetail;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.util.CallBack;

import java.util.ArrayList;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.layout_top)
    DetailHeadLayout layoutTop;
    @BindView(R.id.layout_bottom)
    DetailBottomLayout layoutBottom;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;

    private String product_id;
    private ProductDetailInfo productDetailInfo;

    public static void start(Context context, String product_id) {
        Intent starter = new Intent(context, ProductDetailActivity.class);
        starter.putExtra("product_id", product_id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        product_id = getIntent().getStringExtra("product_id");
        ServerApi.requestProductDetail(product_id).subscribe(new SimpleObsever<RspBaseResult<RspProductDetail>>() {
            @Override
            public void onReqSucess(RspBaseResult<RspProductDetail> rspProductDetailRspBaseResult) {
                super.onReqSucess(rspProductDetailRspBaseResult);
                // initData runs only from here, after this field is set.
                productDetailInfo = rspProductDetailRspBaseResult.getResult_info().getProduct_info();
                initData();
            }
        });
    }

    private void initData() {
        layoutTop.setProductInfo(productDetailInfo);
        layoutBottom.setProductInfo(productDetailInfo);
        tvProductPrice.setText(productDetailInfo.getProduct_price());
    }

    @OnClick(R.id.tv_pay)
    public void clickPay() {
        UserManager.getInstance().checkLoginThenToLoginActivity(this, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    // Runs only when the login check reports true; if pay is tapped before the
                    // detail loads, the product is null and start leaves its extra out.
                    PayConfirmActivity.start(ProductDetailActivity.this, productDetailInfo, layoutTop.getSelectRepayItem());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    /**
     * Returns a new list, empty when nothing matches or the product has no attachments. equals is
     * called on fileType, so it must be non-null, and an attachment with a null type never
     * matches; productDetailInfo itself must also be non-null.
     */
    public static ArrayList<ProductAttachment> getAtts(ProductDetailInfo productDetailInfo, String fileType) {
        ArrayList<ProductAttachment> attachments = new ArrayList<>();
        if (productDetailInfo.getAttList() != null) {
            for (ProductAttachment att : productDetailInfo.getAttList()) {
                if (fileType.equals(att.getFile_type())) {
                    attachments.add(att);
                }
            }
        }
        return attachments;
    }

}
