/*
 * Binds the service row holder's three text views to their views in the row, and clears them
 * again. The constructor looks each field up by id and type and fails if one is absent; unbind
 * nulls them and can succeed only once.
 */
package com.car.b4dealer.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;

public class ServiceListAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.ServiceHolder target;

  @UiThread
  public ServiceListAdapter$ServiceHolder_ViewBinding(ServiceListAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", CustomTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextView.class);
    target.tvOpenLink = Utils.findRequiredViewAsType(source, R.id.tvOpenLink, "field 'tvOpenLink'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListAdapter.ServiceHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvOpenLink = null;
  }
}
