/*
 * Shows the user's projects: picture, supported amount, creation time, name, and a status that is
 * either a text label or a pay button. convert parses the pay state and the deal state from
 * strings, and the pair then picks the label; only one pair swaps the label for the pay button.
 * Visibility is reset to show the label before the switch, because rows are recycled and an
 * earlier pay button would otherwise stay. Taps on the pay button reach the base adapter's
 * child-click handling, which is registered for every row.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants.StateDeal;
import com.zalbetix.zc.config.Constants.StatePay;
import com.zalbetix.zc.ui.my.bean.ProjectItem;
import com.zalbetix.zc.ui.my.imageloader.GlideImageLoader;
import com.zalbetix.zc.util.MathUtil;

public class MyProjectAdapter extends BaseQuickAdapter<ProjectItem, MyProjectAdapter.ProjectItemViewHolder> {
    /**
     * One loader instance serves every row.
     */
    GlideImageLoader imageLoader = new GlideImageLoader();

    public MyProjectAdapter() {
        super(R.layout.item_my_project, null);
    }

    @Override
    protected void convert(ProjectItemViewHolder helper, ProjectItem item) {
        String projectStatus;
        String totalMoney = item.getMoney_total();
        // The total is passed as a string into the str_support_price format resource.
        helper.supportMoneyTv.setText(helper.itemView.getContext().getString(R.string.str_support_price, totalMoney));
        helper.projectNameTv.setText(item.getProduct_name());
        helper.timeTv.setText(MathUtil.formatEndTime(item.getCreate_time()));
        imageLoader.displayImage(helper.itemView.getContext(), item.getList_image_url(), helper.projectImgIv);
        int paystatus = -1;
        int dealstatus = -1;
        // Both parses share one try. If the pay state fails, the deal state is never parsed and
        // stays -1; if only the deal state fails, the pay state keeps its parsed value.
        try {
            paystatus = Integer.parseInt(item.getState_pay());
            dealstatus = Integer.parseInt(item.getState_deal());
        } catch (Exception e){
            e.printStackTrace();
        }
        helper.toPayButton.setVisibility(View.GONE);
        helper.statusPayTv.setVisibility(View.VISIBLE);
        // Registered even while the button is hidden, so the child click can only fire when the
        // button is visible.
        helper.addOnClickListener(R.id.tv_pay);
        switch(paystatus) {
            // The pay button replaces the label only when the pay state is PAY_ING and the deal
            // state is DEAL_DHS.
            case StatePay.PAY_ING:
                if (dealstatus == StateDeal.DEAL_DHS) {
                    projectStatus = "待支付";
                    helper.toPayButton.setVisibility(View.VISIBLE);
                    helper.statusPayTv.setVisibility(View.GONE);
                }else if(dealstatus == StateDeal.DEAL_FAIL){
                    projectStatus = "失败关闭";
                }else {
                    projectStatus = "";
                }
                break;

            case StatePay.PAY_SUCCESS:
                if (dealstatus == StateDeal.DEAL_DHS) {
                    projectStatus = "项目进行中";
                }else if(dealstatus == StateDeal.HANDLEING){
                    projectStatus = "回报中";
                }else if(dealstatus == StateDeal.DEAL_SUCCESS){
                    projectStatus = "项目结束";
                }else {
                    projectStatus = "";
                }
                break;

            case StatePay.PAY_FAIL:
                // DEAL_DHS and DEAL_FAIL give the same label here; other deal states leave it
                // empty.
                if (dealstatus == StateDeal.DEAL_DHS || dealstatus == StateDeal.DEAL_FAIL) {
                    projectStatus = "支付失败";
                }else {
                    projectStatus = "";
                }
                break;

            // PAY_TK_FAIL shows the same label whatever the deal state is.
            case StatePay.PAY_TK_FAIL:
                projectStatus = "退款";
                break;

            default:
                projectStatus = "";
                break;
        }
        // Unmatched combinations show an empty label rather than a default text.
        helper.statusPayTv.setText(projectStatus);
    }

    class ProjectItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_project_img)
        RoundedImageView projectImgIv;
        @BindView(R.id.tv_project_item_money)
        TextView supportMoneyTv;
        @BindView(R.id.tv_project_item_time)
        TextView timeTv;
        @BindView(R.id.tv_project_item_name)
        TextView projectNameTv;
        @BindView(R.id.tv_project_pay_status)
        TextView statusPayTv;
        @BindView(R.id.tv_pay)
        TextView toPayButton;

        public ProjectItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
