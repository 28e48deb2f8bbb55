/*
 * Binds AddressSelectMapActivity's views. The constructor looks up the search field and the result
 * list by id and attaches a debounced click on the search icon that calls doSearchQuery. unbind
 * clears those references and the listener. Each lookup is required, so a layout missing one of
 * these ids fails when binding. unbind may be called only once, because it nulls target and throws
 * on a second call.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class AddressSelectMapActivity_ViewBinding implements Unbinder {
  private AddressSelectMapActivity target;

  /**
   * Kept so unbind can detach the click listener from the search icon.
   */
  private View view2131296460;

  @UiThread
  public AddressSelectMapActivity_ViewBinding(AddressSelectMapActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectMapActivity_ViewBinding(final AddressSelectMapActivity target, View source) {
    this.target = target;

    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", EditText.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'doSearchQuery'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchQuery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;
    target.rvResult = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
