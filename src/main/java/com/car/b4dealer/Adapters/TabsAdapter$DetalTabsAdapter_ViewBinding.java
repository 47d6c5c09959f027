/*
 * Binds the tab holder's name text and category image to their views by id. Binding fails if
 * either is absent; unbind nulls both and works only once.
 */
package com.car.b4dealer.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;

public class TabsAdapter$DetalTabsAdapter_ViewBinding implements Unbinder {
  private TabsAdapter.DetalTabsAdapter target;

  @UiThread
  public TabsAdapter$DetalTabsAdapter_ViewBinding(TabsAdapter.DetalTabsAdapter target,
      View source) {
    this.target = target;

    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsAdapter.DetalTabsAdapter target = this.target;
    // target is set to null before the fields are cleared, so any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.ivCategory = null;
  }
}
