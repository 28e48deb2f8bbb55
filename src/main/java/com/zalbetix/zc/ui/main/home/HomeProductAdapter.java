/*
 * Binds product items into home list rows: name, subtitle, a sale-progress bar with a percent, a
 * square image, an end-date line with days left, and the remaining value in yuan. Progress follows
 * the same rules as FindProductAdapter: 100% when the total is zero, rounded up otherwise, and at
 * most 99% while any unit is unsold.
 */
package com.zalbetix.zc.ui.main.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.ProductItem;
import com.zalbetix.zc.util.GlideUtil;
import com.zalbetix.zc.util.MathUtil;

public class HomeProductAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {


    public HomeProductAdapter() {
        super(R.layout.item_home_product,null);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItem item) {
        helper.setText(R.id.tv_product_name, item.getProduct_name());//产品名称
        helper.setText(R.id.tv_product_desc, item.getProduct_name_sub());//产品简述：
        double totle = MathUtil.parsePrice(item.getInventory_num_totle());
        double sold = MathUtil.parsePrice(item.getInventory_num_salesed());
        int progress;
        if (totle == 0) {
            progress = 100;
        } else {
            // For example, 1 sold of 300 shows 1%, 999 of 1000 shows 99%, and 1000 of 1000 shows
            // 100%.
            progress = (int) Math.ceil(1.0 * sold / totle * 100);
            if (progress > 100) {
                progress = 100;
            }
            if (progress == 100 && sold < totle) {
                progress = 99;
            }
        }
        helper.setProgress(R.id.pb_sale, progress);
        helper.setText(R.id.tv_progress, progress + "%");//销售进度

        ImageView ivlogo = helper.getView(R.id.iv_logo);
        Glide.with(mContext).load(item.getList_image_url()).apply(GlideUtil.getDefaultSquare()).into(ivlogo);

        StringBuffer sbDate = new StringBuffer();
        // Builds a line like 截止<end date>，剩余<n>天, with the end time formatted and the days counted
        // by MathUtil.
        sbDate.append("截止").append(MathUtil.formatEndTime(item.getTime_end())).append("，剩余")
                .append(MathUtil.getRemainDays(item.getTime_end())).append("天");
        helper.setText(R.id.tv_date, sbDate.toString());
        // The value left is the unit price times the remaining units.
        double remain = MathUtil.parsePrice(item.getProduct_price()) * MathUtil.parsePrice(item.getInventory_num_remain());

        helper.setText(R.id.tv_remain, "剩余" + MathUtil.priceFormat(remain) + "元");
    }
}
