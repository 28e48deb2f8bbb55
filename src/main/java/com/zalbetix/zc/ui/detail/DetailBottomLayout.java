/*
 * Bottom section of a product detail screen with two tabs, description and progress, that share
 * one web view. Inflation binds the views and selects the description tab; setProductInfo splits
 * the product's attachments by file type and loads the first description. Each tab click then
 * loads the first attachment of its own list, or blank content when that list is empty.
 */
package com.zalbetix.zc.ui.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.ProductAttachment;
import com.zalbetix.zc.bean.ProductDetailInfo;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.view.X5WebView;

import java.util.ArrayList;

/**
 * 底部 项目介绍 和项目进度
 */
public class DetailBottomLayout extends LinearLayout {
    public DetailBottomLayout(Context context) {
        super(context);
    }

    public DetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @BindView(R.id.tv_project_desc)
    TextView mTvProjectDesc;
    @BindView(R.id.tv_project_progress)
    TextView mTvProjectProgress;

    @BindView(R.id.tv_bottom_content)
    TextView tv_bottom_content;

    @BindView(R.id.webview_layout)
    X5WebView mWebView;

    /**
     * Both lists are set only by setProductInfo and read by onViewClicked, so product info has to
     * be set before a tab is clicked.
     */
    private ArrayList<ProductAttachment> productDesc;
    private ArrayList<ProductAttachment> productProgress;

    private void initView() {
        // Lets tv_bottom_content scroll its own text when the text is longer than the view.
        tv_bottom_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Starts on the description tab, matching the content setProductInfo loads first.
        mTvProjectDesc.setSelected(true);
    }


    @OnClick({R.id.tv_project_desc, R.id.tv_project_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_desc:
                // A click on the tab already selected does nothing, so the content is not
                // reloaded.
                if (!mTvProjectDesc.isSelected()) {
                    mTvProjectDesc.setSelected(true);
                    mTvProjectProgress.setSelected(false);
                    // Only the first attachment is shown; an empty list loads "" to blank the
                    // previous tab's page.
                    if (productDesc.size() > 0) {
                        mWebView.loadContent(productDesc.get(0).getFile_value());
                    } else {
                        mWebView.loadContent("");
                    }
                }
                break;
            case R.id.tv_project_progress:
                if (!mTvProjectProgress.isSelected()) {
                    mTvProjectProgress.setSelected(true);
                    mTvProjectDesc.setSelected(false);
                    // Same rule as the description tab, using the progress attachments.
                    if (productProgress.size() > 0) {
                        mWebView.loadContent(productProgress.get(0).getFile_value());
                    } else {
                        mWebView.loadContent("");
                    }


                }

                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before initView touches them.
        ButterKnife.bind(this, this);
        initView();
    }

    private ProductDetailInfo productDetailInfo;

    /**
     * FILE_TYPE_PRODUCT_DESC attachments feed the description tab and FILE_TYPE_PRODUCT_PROGRESS
     * ones the progress tab. With no description, only tv_bottom_content is cleared.
     */
    public void setProductInfo(ProductDetailInfo productInfo) {
        productDesc = ProductDetailActivity.getAtts(productInfo, ProductType.FILE_TYPE_PRODUCT_DESC);
        productProgress = ProductDetailActivity.getAtts(productInfo, ProductType.FILE_TYPE_PRODUCT_PROGRESS);
        if (productDesc.size() > 0) {
            mWebView.loadContent(productDesc.get(0).getFile_value());
        } else {
            tv_bottom_content.setText("");
        }
    }
}
