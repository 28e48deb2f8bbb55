/*
 * Connects an AcountBalanceLayout to the views inside a source view and later releases them. The
 * constructor looks up four text views and two tap targets by id and writes them into the target's
 * fields. It wires the two taps to doPutForward and doRecharge. unbind undoes all of this and may
 * run only once.
 */
package com.zalbetix.zc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class AcountBalanceLayout_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as already released, so a second unbind
     * throws IllegalStateException.
     */
    private AcountBalanceLayout target;

    /**
     * Kept only so unbind can detach the doPutForward listener from this view.
     */
    private View view2131296696;
    /**
     * Kept only so unbind can detach the doRecharge listener from this view.
     */
    private View view2131296700;

    @UiThread
    public AcountBalanceLayout_ViewBinding(AcountBalanceLayout target) {
        this(target, target);
    }

    @UiThread
    public AcountBalanceLayout_ViewBinding(final AcountBalanceLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing from source or the view has the
        // wrong type. The quoted string names the member in that error.
        target.acountTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_acount_total, "field 'acountTotalTv'", TextView.class);
        target.incomeTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'incomeTotalTv'", TextView.class);
        target.freezeTv = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'freezeTv'", TextView.class);
        target.acountBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_acount_balance, "field 'acountBalanceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_put_forward, "method 'doPutForward'");
        view2131296696 = view;
        // Taps reach the target through ButterKnife's debouncing listener rather than a plain
        // OnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPutForward();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'doRecharge'");
        view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doRecharge();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AcountBalanceLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acountTotalTv = null;
        target.incomeTotalTv = null;
        target.freezeTv = null;
        target.acountBalanceTv = null;

        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
    }
}
