/*
 * Lists product attachments as selectable report rows, each inflated from
 * item_detail_select_report and labelled with the attachment's file name.
 */
package com.zalbetix.zc.ui.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.ProductAttachment;

public class SelectReportAdapter extends BaseQuickAdapter<ProductAttachment, BaseViewHolder> {


    public SelectReportAdapter() {
        // Null initial data leaves the list empty until attachments are set on the adapter.
        super(R.layout.item_detail_select_report, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAttachment item) {
        // Only tv_desc is bound, so the file name is the only per-item text a row shows.
        helper.setText(R.id.tv_desc, item.getFile_name());
    }
}
