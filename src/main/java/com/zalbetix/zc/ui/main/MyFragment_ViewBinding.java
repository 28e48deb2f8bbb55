/*
 * Connects MyFragment's annotated view fields and click handlers to views found inside a source
 * view, and disconnects them again on unbind. The constructor looks up each required view by id,
 * casting it where the field needs a specific type. It attaches a DebouncingOnClickListener that
 * calls the matching fragment method. Each clicked view is also kept in a field of this class so
 * that unbind can remove its listener. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zalbetix.zc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.AcountBalanceLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These fields hold the views that received click listeners, so that unbind can detach each
   * listener later.
   */
  private View view2131296722;

  private View view2131296490;

  private View view2131296465;

  private View view2131296545;

  private View view2131296548;

  private View view2131296546;

  private View view2131296549;

  private View view2131296547;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source; the description string names
    // the field or method in that message.
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_user_headimg, "field 'userHeadImg'", RoundedImageView.class);
    // tv_user_name is both a field and a click target, so it is looked up once, then cast for the
    // field and given the toLogin listener.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'userNameTv' and method 'toLogin'");
    target.userNameTv = Utils.castView(view, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    view2131296722 = view;
    // The debouncing listener filters rapid repeated clicks before calling into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    target.bindStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_bind_statue, "field 'bindStatusTv'", TextView.class);
    target.userAuthIv = Utils.findRequiredViewAsType(source, R.id.tv_user_auth, "field 'userAuthIv'", ImageView.class);
    target.acountLayout = Utils.findRequiredViewAsType(source, R.id.acount_layout, "field 'acountLayout'", AcountBalanceLayout.class);
    // The remaining ids are click targets only, with no matching field in MyFragment, so they are
    // found without a cast.
    view = Utils.findRequiredView(source, R.id.ll_my_info, "method 'toMyInfo'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_acount, "method 'toMyAcount'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAcount();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_addr, "method 'toMyAddr'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_project, "method 'toMyProject'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyProject();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_bankcard, "method 'toMyBankCard'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_help, "method 'tohelp'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tohelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_setting, "method 'toSetting'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind fails the
    // null check instead of running twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views after unbind.
    target.userHeadImg = null;
    target.userNameTv = null;
    target.bindStatusTv = null;
    target.userAuthIv = null;
    target.acountLayout = null;

    // Each listener is removed before its view reference is dropped.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
