/*
 * Binds the sort row holder's radio button and title to their views by id. Binding fails if either
 * view is absent; unbind nulls both fields and may be called only once.
 */
package com.car.b4dealer.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;

public class SortAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.SortViewHolder target;

  @UiThread
  public SortAdapter$SortViewHolder_ViewBinding(SortAdapter.SortViewHolder target, View source) {
    this.target = target;

    target.rdSort = Utils.findRequiredViewAsType(source, R.id.rdSort, "field 'rdSort'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.SortViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdSort = null;
    target.tvTitle = null;
  }
}
