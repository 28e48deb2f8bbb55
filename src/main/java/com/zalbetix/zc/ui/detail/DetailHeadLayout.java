/*
 * Header of a product detail screen: a picture banner, product name fields, three money amounts
 * and the fundraising state, plus a picker for the repay way. setProductInfo fills all of it from
 * one ProductDetailInfo, sorting attachments by file type into banner pictures and repay choices.
 * The picked repay attachment is kept in mSelectRepayItem, shown by name, opened as content by the
 * report-content click and handed out through getSelectRepayItem. The view must sit in a
 * ProductDetailActivity, because inflation casts its context to that class.
 */
package com.zalbetix.zc.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.bean.ProductAttachment;
import com.zalbetix.zc.bean.ProductDetailInfo;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.util.CallBack;
import com.zalbetix.zc.util.DetailTypeUtil;
import com.zalbetix.zc.util.MathUtil;

import java.util.List;

public class DetailHeadLayout extends LinearLayout implements OnBannerListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_product_id)
    TextView tvProductId;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;

    @BindView(R.id.tv_inventory_num)
    TextView tvInventoryNum;
    @BindView(R.id.tv_inventory_total_money)
    TextView tvInventoryTotalMoney;
    @BindView(R.id.tv_inventory_remain_money)
    TextView tvInventoryRemainMoney;
    @BindView(R.id.tv_inventory_saled)
    TextView tvInventorySaled;
    @BindView(R.id.tv_repay)
    TextView tvRepay;

    @BindView(R.id.tv_state_raise)
    TextView tvStateRaise;


    /**
     * Banner items are ProductAttachment objects, not URLs; GlideImageLoader casts each one back
     * to load its file value.
     */
    private List<ProductAttachment> mAdvItems;
    /**
     * Null until setProductInfo runs, and the repay-way click does nothing while it is null.
     */
    private List<ProductAttachment> mRepayItems;

    public DetailHeadLayout(Context context) {
        super(context);
    }

    public DetailHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ProductDetailInfo productDetailInfo;

    /**
     * The field is assigned before initBanner runs, because initBanner reads it. Repay choices
     * come from the FILE_TYPE_PRODUCT_REBACK attachments.
     */
    public void setProductInfo(ProductDetailInfo productInfo) {
        this.productDetailInfo = productInfo;
        initBanner();
        mRepayItems = ProductDetailActivity.getAtts(productInfo,ProductType.FILE_TYPE_PRODUCT_REBACK);
        tvProductId.setText(productInfo.getProduct_id());
        tvProductName.setText(productInfo.getProduct_name());
        tvProductDesc.setText(productInfo.getProduct_name_sub());
        tvInventoryNum.setText(productInfo.getInventory_num_salesed());
        // Total amount is unit price times total inventory: a price of 100 and a total of 50 give
        // 5000 before priceFormat.
        tvInventoryTotalMoney.setText(MathUtil.priceFormat(MathUtil.parsePrice(productInfo.getProduct_price()) * MathUtil.parsePrice(productInfo.getInventory_num_totle())));
        // Remaining amount uses the remaining count, e.g. 100 × 20 = 2000.
        tvInventoryRemainMoney.setText(MathUtil.priceFormat(MathUtil.parsePrice(productInfo.getProduct_price()) * MathUtil.parsePrice(productInfo.getInventory_num_remain())));
        // Sold amount uses the sold count, which is also shown unformatted in tvInventoryNum
        // above.
        tvInventorySaled.setText(MathUtil.priceFormat(MathUtil.parsePrice(productInfo.getProduct_price()) * MathUtil.parsePrice(productInfo.getInventory_num_salesed())));
        // State text comes from getStateRasieDesc, followed by the days left until time_end.
        tvStateRaise.setText(DetailTypeUtil.getStateRasieDesc(productInfo.getState_raise()) + "·剩" + MathUtil.getRemainDays(productInfo.getTime_end()) + "天");
    }


    private void initBanner() {
        mAdvItems = ProductDetailActivity.getAtts(productDetailInfo, ProductType.FILE_TYPE_PRODUCT_TOP_PIC);
        banner.setImages(mAdvItems).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }


    private ProductDetailActivity mActivity;

    private void initView() {
        // Throws ClassCastException if the view is inflated in any other activity.
        mActivity = (ProductDetailActivity) getContext();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Banner height is half the screen width, e.g. 540 px on a 1080 px wide screen.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.5f);
        banner.setLayoutParams(layoutParams);
        banner.setBannerStyle(2);
    }


    class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ProductAttachment pa = (ProductAttachment) path;
            // Loads with the application context, so the request is tied to the app rather than to
            // the banner's context.
            Glide.with(ZCApplication.getInstance()).load(pa.getFile_value()).into(imageView);
        }
    }

    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        initView();

    }

    @OnClick({R.id.layout_report_content, R.id.layout_report_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_report_content:
                // The content dialog needs a picked repay way; otherwise a toast asks for one.
                if (mSelectRepayItem != null) {

                    new DialogShowRiskDesc((Activity) getContext(), mSelectRepayItem.getFile_value(), "回报内容").show();
                } else {
                    ToastUtils.showShort("请先选择众筹回报方式");
                }
                break;
            case R.id.layout_report_way:
                if (mRepayItems != null) {
                    new DialogSelectReportWay(mActivity, mRepayItems, new CallBack<ProductAttachment>() {
                        @Override
                        public void call(ProductAttachment productAttachment) {
                            // Keeps the pick for the content dialog and getSelectRepayItem, and
                            // shows its file name.
                            mSelectRepayItem = productAttachment;
                            tvRepay.setText(mSelectRepayItem.getFile_name());
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Null until the user picks a repay way, so getSelectRepayItem can return null.
     */
    private ProductAttachment mSelectRepayItem;

    public ProductAttachment getSelectRepayItem() {
        return mSelectRepayItem;
    }
}
