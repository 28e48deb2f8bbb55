/*
 * Shows two bank card tabs in a TabActivity, one per card type, and toggles an edit mode from the
 * title bar. A first click on the right-hand title text enters edit mode. That relabels the button
 * to delete, tells the current BankCardFragment, and locks tab and swipe switching. A click while
 * in edit mode asks that fragment to delete its card. updateHeadRight leaves edit mode again, and
 * the page mode given to start reaches each fragment through an intent extra.
 */
package com.zalbetix.zc.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseFragment;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人银行卡页面
 */
public class MyBankCardActivity extends TabActivity{
    /**
     * Read by the title click handler and by updateHeadRight; it is this activity's only record of
     * whether edit mode is on.
     */
    private boolean isEditState = false;
    public static void start(Activity activity, int pageMode){
        Intent intent = new Intent(activity, MyBankCardActivity.class);
        intent.putExtra(Constants.KEY_BANK_MODE, pageMode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(R.string.str_bank_card);
        mPager.setOffscreenPageLimit(2);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!UserManager.getInstance().isLogined()) finish();
    }

    private void initView(){
        setHeadRightTxt(getResources().getString(R.string.str_bank_card_edit), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isEditState){
                    // This branch runs only when isEditState is false, so the toggle always enters
                    // edit mode and the label always becomes the delete text.
                    isEditState = !isEditState;
                    setHeadRightTxt(isEditState ? getString(R.string.str_bank_card_delete)
                            : getString(R.string.str_bank_card_edit) );
                    updateEditState(isEditState);
                }else{
                    //获取删除 当前页的银行卡信息
                    int currentItem = mPager.getCurrentItem();
                    // The fragment is found by the current position, which cannot change while
                    // editing because tabs and swiping are locked.
                    BankCardFragment fragment = (BankCardFragment) tabPagerAdapter.getFragment(mPager, currentItem);
                    fragment.deleteBankCardReq();
                }
            }
        });
    }

    /**更新标题栏*/
    public void updateHeadRight(){
        // Does nothing unless edit mode is on. When it is on, the flag flips to false, the edit
        // label is restored and switching is unlocked.
        if(isEditState){
            isEditState = !isEditState;
            setHeadRightTxt(isEditState ? getString(R.string.str_bank_card_delete)
                    : getString(R.string.str_bank_card_edit) );
            updateEditState(isEditState);
        }
    }
    /**
     * 切换编辑模式
     * */
    public void updateEditState(boolean isEditState){
        int currentItem = mPager.getCurrentItem();
        // The cast relies on every page being a BankCardFragment, which getFragments ensures for
        // both tabs.
        BankCardFragment fragment = (BankCardFragment) tabPagerAdapter.getFragment(mPager, currentItem);
        fragment.setEditState(isEditState);
        //编辑状态下禁止外部 左右滑动
        mTabLayout.setTabViewState(!isEditState);
        mPager.setLimitSlide(isEditState);
    }

    /**
     * 重写标题
     */
    @Override
    protected List<String> getPageTitles() {
        String[] stringArray = getResources().getStringArray(R.array.my_bankcard_array);
        return Arrays.asList(stringArray);
    }

    /**重写设置fragment*/
    @Override
    protected List<BaseFragment> getFragments() {
        // Falls back to BankCardFragment.MODE_NORMAL when the page was opened without start and
        // the extra is missing.
        int pageMode = getIntent().getIntExtra(Constants.KEY_BANK_MODE, BankCardFragment.MODE_NORMAL);
        List<BaseFragment> fragments = new ArrayList<BaseFragment>();
        fragments.add(BankCardFragment.newInstance(BankCardFragment.TYPE_TIXIAN, pageMode));
        fragments.add(BankCardFragment.newInstance(BankCardFragment.TYPE_WITHHOLD, pageMode));
        return fragments;
    }
}
