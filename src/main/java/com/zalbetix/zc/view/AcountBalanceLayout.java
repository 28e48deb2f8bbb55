/*
 * Shows four account amounts in bound text views, drawing each amount's decimal part in a smaller
 * font, and answers two button taps with a short toast. After inflation, onFinishInflate binds the
 * views through ButterKnife. showContent or showUnLogin then turns data into four strings and
 * hands them to setData, which styles each one with getMoneyText. The text view fields stay null
 * until that binding runs, so setData must not be called before inflation finishes.
 */
package com.zalbetix.zc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.AccountInfo;
import com.zalbetix.zc.util.MathUtil;

public class AcountBalanceLayout extends LinearLayout {
    @BindView(R.id.tv_acount_total)
    TextView acountTotalTv;
    @BindView(R.id.tv_income_total)
    TextView incomeTotalTv;
    @BindView(R.id.tv_freeze)
    TextView freezeTv;
    @BindView(R.id.tv_acount_balance)
    TextView acountBalanceTv;


    public AcountBalanceLayout(Context context) {
        super(context);
    }

    public AcountBalanceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AcountBalanceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        initView();
    }

    @OnClick(R.id.tv_put_forward)
    public void doPutForward() {
        ToastUtils.showShort("该功能敬请期待");
    }

    @OnClick(R.id.tv_recharge)
    public void doRecharge() {
        ToastUtils.showShort("该功能敬请期待");
    }

    private void initView() {

    }

    /**
     * A null accountInfo leaves the four views as they were. Otherwise each raw value goes through
     * MathUtil.parsePrice and back to a string through MathUtil.getString with 2 as its second
     * argument.
     */
    public void showContent(AccountInfo accountInfo) {
        if (accountInfo != null) {
            double total = MathUtil.parsePrice(accountInfo.getMoney_total());
            double balance = MathUtil.parsePrice(accountInfo.getMoney_balance());
            double freeze = MathUtil.parsePrice(accountInfo.getMoney_dongjie());
            double income = MathUtil.parsePrice(accountInfo.getMoney_leijishouyi());
            setData(MathUtil.getString(total, 2), MathUtil.getString(income, 2),
                    MathUtil.getString(freeze, 2), MathUtil.getString(balance, 2));
        }
    }

    public void setData(String acount, String income, String freeze, String balance) {
        // The balance gets a larger base size (28dp) than the other three amounts (20dp), and each
        // size is converted to pixels before styling.
        acountTotalTv.setText(getMoneyText(acount, SizeUtils.dp2px(20)));
        incomeTotalTv.setText(getMoneyText(income, SizeUtils.dp2px(20)));
        freezeTv.setText(getMoneyText(freeze, SizeUtils.dp2px(20)));
        acountBalanceTv.setText(getMoneyText(balance, SizeUtils.dp2px(28)));
    }

    public SpannableStringBuilder getMoneyText(String money, int textSize) {
        SpannableStringBuilder builder = null;
        if (TextUtils.isEmpty(money)) {
            builder = new SpannableStringBuilder("");
        } else {
            if (!money.contains(".")) {
                builder = new SpannableStringBuilder(money);
            } else {
                int start = money.indexOf(".");
                int end = money.length();
                // The drop of 12 is in pixels, not dp. For 20dp at a density of 2, textSize is 40
                // and the decimal part gets 28px. A size of 12 or less is kept unchanged.
                int textMinSize = textSize > 12 ? textSize - 12 : textSize;
                builder = new SpannableStringBuilder(money);
                if (textMinSize > 0) {
                    AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(textMinSize);
                    // The span runs from the first dot to the end of the string. For "123.45" it
                    // covers ".45" (indices 3 to 6), and the integer part keeps the view's own
                    // size.
                    builder.setSpan(textSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    public void showUnLogin() {
        String zore = "0.00";
        setData(zore, zore, zore, zore);
    }
}
