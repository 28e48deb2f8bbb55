/*
 * Binds RegisterActivity's phone, message code, password and referral inputs. Seven views send
 * taps to onViewClicked with the tapped view. Four of the listened views, btn_get_code,
 * iv_pwd_switch, tv_rule and layout_phone, are also activity fields. The other three, tv_register,
 * tv_rule_rigister and tv_rule_policy, are kept only in this class. unbind clears the eight fields
 * and seven listeners, and throws on a second call.
 */
package com.zalbetix.zc.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.view.RegetCodeButton;

/**
 * Binds the registration form of RegisterActivity and its seven tappable views.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The seven View fields hold the listened views in binding order, and unbind detaches them in
   * the same order.
   */
  private View view2131296375;

  private View view2131296457;

  private View view2131296708;

  private View view2131296471;

  private View view2131296703;

  private View view2131296714;

  private View view2131296711;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // Found once as a View, cast to RegetCodeButton for the field, and given the listener on the
    // same instance. The cast throws if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", RegetCodeButton.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped view, so onViewClicked tells all seven views apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // tv_msg_code, like tv_phone, is bound as an EditText, so the layout must hold editable fields
    // there.
    target.tvMsgCode = Utils.findRequiredViewAsType(source, R.id.tv_msg_code, "field 'tvMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // tv_rule is a TextView field as well as a click target.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    // layout_phone is cast to LinearLayout, so the layout must use that class at this id.
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are bound for their method only: the activity gets no field, and only
    // this class holds them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_rule_rigister is looked up by this exact id spelling.
    view = Utils.findRequiredView(source, R.id.tv_rule_rigister, "method 'onViewClicked'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_policy, "method 'onViewClicked'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity can be cleared after this.target is nulled.
    RegisterActivity target = this.target;
    // Makes a second unbind fail instead of dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight activity fields set in the constructor.
    target.tvPhone = null;
    target.btnGetCode = null;
    target.tvMsgCode = null;
    target.ivPwdSwitch = null;
    target.etPwd = null;
    target.tvRule = null;
    target.etRecommend = null;
    target.layoutPhone = null;

    // Each listener captures the activity, so detaching it drops that reference. The field here is
    // then nulled.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
