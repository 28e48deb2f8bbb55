/*
 * Binds the seven text fields, the send-code button and the agreement image to the activity, and
 * routes clicks on four views to sendVerCode, checkAgreement, goProtocol and openBankCard. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind then sets
 * every bound field on the activity to null.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class AddWithholdActivity_ViewBinding implements Unbinder {
  private AddWithholdActivity target;

  /**
   * Holds the send-code button view so unbind can detach its click listener.
   */
  private View view2131296313;

  /**
   * Holds the agreement image view so unbind can detach its click listener.
   */
  private View view2131296432;

  /**
   * Holds the agreement text view, which has no field on the activity, only a click handler.
   */
  private View view2131296728;

  /**
   * Holds the open view, which likewise exists here only to wire and later clear its listener.
   */
  private View view2131296677;

  @UiThread
  public AddWithholdActivity_ViewBinding(AddWithholdActivity target) {
    // With no source view given, the decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithholdActivity_ViewBinding(final AddWithholdActivity target, View source) {
    this.target = target;

    View view;
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_card_user, "field 'userNameEdit'", EditText.class);
    target.userIDEdit = Utils.findRequiredViewAsType(source, R.id.edit_user_ID, "field 'userIDEdit'", EditText.class);
    target.bankNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_select_bank, "field 'bankNameEdit'", EditText.class);
    target.bankBranchEdit = Utils.findRequiredViewAsType(source, R.id.edit_branch_bank, "field 'bankBranchEdit'", EditText.class);
    target.cardNumEdit = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'cardNumEdit'", EditText.class);
    target.reservePhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_reserve_phone, "field 'reservePhoneEdit'", EditText.class);
    target.verCodeEdit = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'verCodeEdit'", EditText.class);
    // One lookup serves both the button field and its click handler. castView then checks that the
    // view really is a Button.
    view = Utils.findRequiredView(source, R.id.bt_send_vercode, "field 'sendVerCodeBtn' and method 'sendVerCode'");
    target.sendVerCodeBtn = Utils.castView(view, R.id.bt_send_vercode, "field 'sendVerCodeBtn'", Button.class);
    view2131296313 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not fire
    // two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_agreement_checkbox, "field 'agreementCbox' and method 'checkAgreement'");
    target.agreementCbox = Utils.castView(view, R.id.im_agreement_checkbox, "field 'agreementCbox'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAgreement();
      }
    });
    // The agreement text and the open view have no activity field, so only their listeners are
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_withhold_xy, "method 'goProtocol'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'openBankCard'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBankCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithholdActivity target = this.target;
    // Because target is nulled below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.userIDEdit = null;
    target.bankNameEdit = null;
    target.bankBranchEdit = null;
    target.cardNumEdit = null;
    target.reservePhoneEdit = null;
    target.verCodeEdit = null;
    target.sendVerCodeBtn = null;
    target.agreementCbox = null;

    // Each anonymous listener captures target, so detaching the listeners removes the views' hold
    // on the activity before the view references themselves are cleared.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
