/*
 * Shows map search results (PoiItem) as a title line and an address line built from province,
 * city, district and snippet.
 */
package com.zalbetix.zc.ui.my.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;

public class MapResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public MapResultAdapter() {
        super(R.layout.layout_map_result, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_address_name, item.getTitle());
        // The parts are joined with no separators, and a null part appears as the text "null".
        helper.setText(R.id.tv_address_desc, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
