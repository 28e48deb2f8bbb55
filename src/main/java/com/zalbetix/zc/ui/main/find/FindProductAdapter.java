/*
 * Binds product items into two-column grid cards: padding that depends on the column, a square
 * image sized from the screen width, name and subtitle text, a sale-progress bar with a percent
 * label, and the remaining value in yuan. Each card is laid out from its adapter position, so even
 * and odd items mirror each other.
 */
package com.zalbetix.zc.ui.main.find;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.ProductItem;
import com.zalbetix.zc.util.GlideUtil;
import com.zalbetix.zc.util.MathUtil;

public class FindProductAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {


    public FindProductAdapter() {
        super(R.layout.item_find_product,null);


    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItem item) {
        int pos = helper.getAdapterPosition();
        LinearLayout mainView = helper.getView(R.id.layout_main);
        int paddingLeft = SizeUtils.dp2px(16);
        int paddingRight = SizeUtils.dp2px(12);
        int paddingBt = SizeUtils.dp2px(3);
        // Even positions are left-column cards, with 16dp on the outer side and 8dp on the inner
        // side. Two neighbouring cards therefore leave 16dp between them, the same as the outer
        // edges.
        if (pos % 2 == 0) {
            mainView.setPadding(paddingLeft, paddingRight, paddingLeft / 2, paddingBt);
        } else {
            mainView.setPadding(paddingLeft / 2, paddingRight, paddingLeft, paddingBt);
        }

        RoundedImageView ivLogo = helper.getView(R.id.iv_logo);
        // Three 16dp gaps are taken from the screen width and the rest is split in two. For
        // example, 1080px at density 3 gives (1080 - 144) / 2 = 468px, used for both sides to keep
        // the image square.
        int cardWidth = (ScreenUtils.getScreenWidth() - paddingLeft * 3) / 2;
        ivLogo.getLayoutParams().width = cardWidth;
        ivLogo.getLayoutParams().height = cardWidth;

        Glide.with(mContext).load(item.getList_image_url()).apply(GlideUtil.getDefaultSquare()).into(ivLogo);
        helper.setText(R.id.tv_product_name, item.getProduct_name());//产品名称
        helper.setText(R.id.tv_product_desc, item.getProduct_name_sub());//产品简述：
        double totle = MathUtil.parsePrice(item.getInventory_num_totle());
        double sold = MathUtil.parsePrice(item.getInventory_num_salesed());
        int progress;
        if (totle == 0) {
            progress = 100;
        } else {
            // Rounded up, so any sale shows at least 1%: 1 sold of 300 gives 0.33, which rounds up
            // to 1. 999 of 1000 gives 100, which the next check turns into 99, so only a full
            // sell-out shows 100%.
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

        // The remaining value is the price times the remaining units, e.g. 100 × 25 = 2500.
        double remain = MathUtil.parsePrice(item.getProduct_price()) * MathUtil.parsePrice(item.getInventory_num_remain());
        helper.setText(R.id.tv_remain, "剩余" + MathUtil.priceFormat(remain) + "元");
    }
}
