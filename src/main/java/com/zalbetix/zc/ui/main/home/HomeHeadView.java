/*
 * Builds the home screen's header, a banner carousel sized to half the screen width, and fills it
 * from the home banner request once sendReq is called. The fetched items are kept in mAdvItems,
 * which is both the banner's image list and the lookup for clicks, so click positions index the
 * same list the banner shows. getView hands the inflated header to whoever hosts it.
 */
package com.zalbetix.zc.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.bean.HomeBannerItem;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspHomeBanner;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.main.ShowTxtActivity;
import com.zalbetix.zc.view.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadView implements OnBannerListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_default_banner)
    ImageView ivDefaultBanner;

    private View mView;
    private Activity mContext;
    private List<HomeBannerItem> mAdvItems;


    public HomeHeadView(Activity context) {
        mContext = context;
        // Inflated without a parent, so the caller can attach the view wherever it needs it.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_home_header, null);
        ButterKnife.bind(this, mView);
        mAdvItems = new ArrayList<>();

        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        // The height is half the screen width, giving a 2:1 banner; e.g. 1080px wide gives 540px.
        linearParams.height = (int) (ScreenUtils.getScreenWidth() * 0.5f);
        banner.setLayoutParams(linearParams);
        banner.setBannerStyle(2);
        ivDefaultBanner.setVisibility(View.GONE);
    }

    public void sendReq() {
        ServerApi.requestHomeBanner()
                .subscribe(new SimpleObsever<RspBaseResult<RspHomeBanner>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<RspHomeBanner> rspHomeBannerRspBaseResult) {
                        super.onReqSucess(rspHomeBannerRspBaseResult);
                        // The list is cleared before refilling, so repeated calls replace the
                        // banners instead of appending to them.
                        mAdvItems.clear();
                        mAdvItems.addAll(rspHomeBannerRspBaseResult.getResult_info().getBanner_list());
                        // The banner items themselves are passed as the images, and
                        // GlideImageLoader casts each one back to HomeBannerItem to read its image
                        // URL.
                        banner.setImages(mAdvItems).setImageLoader(new GlideImageLoader())
                                .setOnBannerListener(HomeHeadView.this).start();
                    }
                });

    }

    public View getView() {
        return mView;
    }

    @Override
    public void OnBannerClick(int position) {
        // Type 0 and any unknown type do nothing. The other types use jump_value as the web
        // address, the text source or the product id.
        HomeBannerItem item = mAdvItems.get(position);
        if ("0".equals(item.getJump_type())) {

        } else if ("1".equals(item.getJump_type())) {//网页
            WebViewActivity.startWebActivity(mContext, item.getJump_value(), item.getTitle());
        } else if ("2".equals(item.getJump_type())) {//文稿
            ShowTxtActivity.start(mContext, item.getJump_value(), item.getTitle());
        } else if ("3".equals(item.getJump_type())) { //产品
            ProductDetailActivity.start(mContext, item.getJump_value());
        }


    }

    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads against the application, so the request is not tied to a screen's
            // lifecycle.
            HomeBannerItem bannerItem = (HomeBannerItem) path;
            Glide.with(ZCApplication.getInstance()).load(bannerItem.getImage_url()).into(imageView);

        }
    }
}
