/*
 * Shows a two-image guide banner on the first launch, then opens MainActivity. onCreate reads
 * KEY_FIRST_START, which defaults to true. If the flag is already false, it goes straight to
 * MainActivity through OnBannerClick. Otherwise it stores false so the guide appears only once,
 * then starts the banner. Tapping any banner page opens MainActivity and finishes this activity.
 */
package com.zalbetix.zc.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.config.SPKey;
import com.zalbetix.zc.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class StartGuidingActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.banner)
    Banner banner;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtils.getInstance().getBoolean(SPKey.KEY_FIRST_START, true)) {
            // Returns before setContentView, so on later launches the layout and banner are never
            // set up.
            OnBannerClick(0);
            return;
        }
        setContentView(R.layout.activity_guiding);
        ButterKnife.bind(this);
        BarUtils.transparentStatusBar(this);
        // The flag is written before the banner shows, so leaving the guide early still skips it
        // on the next start.
        SPUtils.getInstance().put(SPKey.KEY_FIRST_START,false);
        List<Integer> dataList = new ArrayList<>();
        dataList.add(R.drawable.ic_loading_2);
        dataList.add(R.drawable.ic_loading_3);
        banner.setImages(dataList).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();

    }

    @Override
    public void OnBannerClick(int position) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Banner items are drawable resource ids, so path is cast to int; a non-Integer item would
     * throw ClassCastException. Images load through the application instance rather than this
     * activity.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(ZCApplication.getInstance()).load((int) path).into(imageView);
        }
    }
}
