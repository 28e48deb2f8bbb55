/*
 * Builds a list of question rows, each with a name and an answer text that expands or collapses
 * when its header is tapped. After ButterKnife binds the inner container in onFinishInflate,
 * showContent clears that container and inflates one row per list item. Each row's click listener
 * captures that row's own views, so a tap toggles only that row's answer and arrow icon.
 */
package com.zalbetix.zc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.bean.IssueItem;

import java.util.List;

public class IssueContainerLayout extends LinearLayout {

    @BindView(R.id.issue_container)
    LinearLayout containerLayout;

    public IssueContainerLayout(Context context) {
        super(context);
    }

    public IssueContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IssueContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

    public void showContent(List<IssueItem> itemList) {
        // A null or empty list returns early without removing anything, so rows from an earlier
        // call stay on screen.
        if (itemList != null && !itemList.isEmpty()) {
            containerLayout.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                // The row is inflated with no parent, so the layout_ attributes on its root are
                // ignored and addView supplies default layout params.
                final View mItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_issue, null);
                final ImageView issueArrowIv = (ImageView) mItemView.findViewById(R.id.iv_issue_arrow);
                LinearLayout issueLayout = (LinearLayout) mItemView.findViewById(R.id.ll_issue_arrow);
                TextView issueName = (TextView) mItemView.findViewById(R.id.tv_issue_name);
                final TextView issueContent = (TextView) mItemView.findViewById(R.id.tv_issue_content);
                issueName.setText(itemList.get(i).getQuestion_name());
                issueContent.setText(itemList.get(i).getAsk_content());
                issueLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only VISIBLE and GONE are handled. A visible answer collapses and shows
                        // the detail arrow, and a gone one expands and shows the down arrow. An
                        // INVISIBLE answer matches neither case and stays as it is.
                        switch (issueContent.getVisibility()) {
                            case VISIBLE:
                                issueArrowIv.setImageResource(R.drawable.ic_detail_arrow);
                                issueContent.setVisibility(GONE);
                                break;
                            case GONE:
                                issueArrowIv.setImageResource(R.drawable.ic_down_arrow);
                                issueContent.setVisibility(VISIBLE);
                                break;
                        }
                    }
                });
                containerLayout.addView(mItemView);
            }
            invalidate();
        }
    }
}
