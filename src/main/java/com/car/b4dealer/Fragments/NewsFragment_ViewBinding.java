/*
 * Fills the three view fields of NewsFragment from an inflated layout and sets them back to null
 * on unbind.
 */
package com.car.b4dealer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // there has another type.
    target.rvBlog = Utils.findRequiredViewAsType(source, R.id.rvBlog, "field 'rvBlog'", RecyclerView.class);
    target.tvNoblog = Utils.findRequiredViewAsType(source, R.id.tv_noblog, "field 'tvNoblog'", CustomTextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.rvBlog = null;
    target.tvNoblog = null;
    target.swipeContainer = null;
  }
}
