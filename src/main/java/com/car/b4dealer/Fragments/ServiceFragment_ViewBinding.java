/*
 * Fills the list and empty-text fields of ServiceFragment from its layout and clears them when
 * unbound, throwing if unbound twice.
 */
package com.car.b4dealer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // A missing or mistyped view makes construction fail with an exception naming the field.
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rvServiceList, "field 'rvServiceList'", RecyclerView.class);
    target.tvNoService = Utils.findRequiredViewAsType(source, R.id.tv_noService, "field 'tvNoService'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any repeat call fail at the check above.
    this.target = null;

    target.rvServiceList = null;
    target.tvNoService = null;
  }
}
