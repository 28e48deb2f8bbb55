/*
 * Binds the six views of a project row, including the RoundedImageView for the picture and the pay
 * button TextView, into the holder's fields when constructed, and nulls them on unbind(). Each
 * lookup throws at construction if its id is absent or the view has another type, and the message
 * names the field. unbind() takes and clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;

public class MyProjectAdapter$ProjectItemViewHolder_ViewBinding implements Unbinder {
  private MyProjectAdapter.ProjectItemViewHolder target;

  @UiThread
  public MyProjectAdapter$ProjectItemViewHolder_ViewBinding(
      MyProjectAdapter.ProjectItemViewHolder target, View source) {
    this.target = target;

    // RoundedImageView is the expected class, so a plain ImageView under this id fails the type
    // check.
    target.projectImgIv = Utils.findRequiredViewAsType(source, R.id.iv_project_img, "field 'projectImgIv'", RoundedImageView.class);
    target.supportMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_project_item_money, "field 'supportMoneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_project_item_time, "field 'timeTv'", TextView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.tv_project_item_name, "field 'projectNameTv'", TextView.class);
    target.statusPayTv = Utils.findRequiredViewAsType(source, R.id.tv_project_pay_status, "field 'statusPayTv'", TextView.class);
    target.toPayButton = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'toPayButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectAdapter.ProjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectImgIv = null;
    target.supportMoneyTv = null;
    target.timeTv = null;
    target.projectNameTv = null;
    target.statusPayTv = null;
    target.toPayButton = null;
  }
}
