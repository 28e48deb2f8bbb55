/*
 * Connects UserInfoActivity's views and click handlers by id. Six views are cast onto the
 * activity's fields, and eight views get DebouncingOnClickListener instances that call the
 * activity's handler methods. Each clickable view is kept in its own field so unbind can later
 * reach the same object. unbind nulls the six view fields, detaches and drops all eight listeners,
 * and throws if it is called a second time.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener from that exact object.
   */
  private View view2131296725;

  private View view2131296317;

  private View view2131296552;

  private View view2131296555;

  private View view2131296554;

  private View view2131296550;

  private View view2131296551;

  private View view2131296553;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no source given, the window's decor view is the root, so every lookup searches the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.headImgIv = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'headImgIv'", RoundedImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_nickname, "field 'nickNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_phone, "field 'phoneTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_email, "field 'emailTv'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast to TextView, and
    // then given its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_userinfo_login, "field 'loginTv' and method 'loginPwd'");
    target.loginTv = Utils.castView(view, R.id.tv_userinfo_login, "field 'loginTv'", TextView.class);
    view2131296725 = view;
    // ButterKnife's debouncing listener keeps a quick repeat click from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPwd();
      }
    });
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'realNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_headimg, "method 'changeHeadImg'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHeadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userinfo_nickname, "method 'modifyNickName'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userinfo_realname, "method 'authRealName'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authRealName();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userinfo_phone, "method 'bindPhone'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userinfo_email, "method 'emailPwd'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailPwd();
      }
    });
    // loginPwd is bound a second time here, so the row and the login text view both open the
    // password screen.
    view = Utils.findRequiredView(source, R.id.rela_userinfo_login, "method 'loginPwd'");
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userinfo_pay, "method 'payPwd'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImgIv = null;
    target.nickNameTv = null;
    target.phoneTv = null;
    target.emailTv = null;
    target.loginTv = null;
    target.realNameTv = null;

    // The anonymous listeners capture target, so detaching them drops the views' hold on the
    // activity.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
