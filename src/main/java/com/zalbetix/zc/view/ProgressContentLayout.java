/*
 * Lists project progress entries as rows, each showing a time and a remark line. Once
 * onFinishInflate has bound the inner content layout, showContent replaces its children with one
 * inflated row per item. Each row takes its time from the item's create time and its remark from
 * the item's file name.
 */
package com.zalbetix.zc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.bean.ProjectProgressItem;

import java.util.List;

public class ProgressContentLayout extends LinearLayout {

    @BindView(R.id.layout_content)
    LinearLayout contentLayout;

    public ProgressContentLayout(Context context) {
        super(context);
    }

    public ProgressContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {

    }

    public void showContent(List<ProjectProgressItem> itemList) {
        // Null or empty input is ignored, leaving whatever rows a previous call added.
        if (itemList != null && !itemList.isEmpty()) {
            contentLayout.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                // With a null parent, the layout_ attributes on the row's root are dropped and
                // addView gives the row default params.
                View mItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_progress, null);
                TextView progressTime = (TextView) mItemView.findViewById(R.id.progress_time);
                TextView progressRemark = (TextView) mItemView.findViewById(R.id.progress_remark);
                progressTime.setText(itemList.get(i).getCreate_time());
                progressRemark.setText(itemList.get(i).getFile_name());
                contentLayout.addView(mItemView);
            }
            invalidate();
        }
    }
}
