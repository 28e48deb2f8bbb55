/*
 * Presents a list of attachments in a bottom sheet and hands the one the user taps back through a
 * CallBack. The constructor does all the setup: it inflates the layout, binds the views and the
 * close click, and fills a SelectReportAdapter with the given list. After that, show only displays
 * the sheet, and either a pick or the close icon dismisses it.
 */
package com.zalbetix.zc.ui.detail;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.ProductAttachment;
import com.zalbetix.zc.ui.detail.adapter.SelectReportAdapter;
import com.zalbetix.zc.util.CallBack;

import java.util.List;

public class DialogSelectReportWay {

    public Activity activity;
    private View mView;
    private BottomSheetDialog bottomSheetDialog;
    private List<ProductAttachment> mDataList;
    private SelectReportAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public DialogSelectReportWay(Activity activity, List<ProductAttachment> repayItems, CallBack<ProductAttachment> callBack) {
        this.activity = activity;
        mDataList = repayItems;
        bottomSheetDialog = new BottomSheetDialog(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_detail_select_report, null);
        // Binding must come before the recyclerView calls below, because that field is null until
        // ButterKnife fills it from mView; it also wires the iv_close click to onViewClicked.
        ButterKnife.bind(this, mView);
        bottomSheetDialog.setContentView(mView);

        mAdapter = new SelectReportAdapter();
        mAdapter.addData(mDataList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    // The adapter was filled from this same list, so a tapped position indexes
                    // mDataList directly; with no callback the sheet is still dismissed.
                    callBack.call(mDataList.get(position));
                }
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
    }


    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
