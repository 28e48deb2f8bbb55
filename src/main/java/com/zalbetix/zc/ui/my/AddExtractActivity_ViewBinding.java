/*
 * Finds the four EditText views by id inside the given view, assigns them to the activity's
 * fields, and sets them back to null on unbind.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class AddExtractActivity_ViewBinding implements Unbinder {
  private AddExtractActivity target;

  @UiThread
  public AddExtractActivity_ViewBinding(AddExtractActivity target) {
    // When no source view is given, the activity window's decor view is searched, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExtractActivity_ViewBinding(AddExtractActivity target, View source) {
    this.target = target;

    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_card_user, "field 'userNameEdit'", EditText.class);
    target.bankNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_select_bank, "field 'bankNameEdit'", EditText.class);
    target.branchBankEdit = Utils.findRequiredViewAsType(source, R.id.edit_branch_bank, "field 'branchBankEdit'", EditText.class);
    target.cardNumEdit = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'cardNumEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExtractActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.bankNameEdit = null;
    target.branchBankEdit = null;
    target.cardNumEdit = null;
  }
}
