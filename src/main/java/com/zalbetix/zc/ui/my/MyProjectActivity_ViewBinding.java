/*
 * Assigns MyProjectActivity's RecyclerView and SmartRefreshLayout fields from the given source
 * view, which defaults to the activity's decor view, and sets them back to null in unbind. Binding
 * fails at once if either id is missing or refers to a view of another type.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target, View source) {
    this.target = target;

    target.projectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_my_project, "field 'projectRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.project_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    // unbind may run only once; target is cleared right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectRecyclerView = null;
    target.refreshLayout = null;
  }
}
