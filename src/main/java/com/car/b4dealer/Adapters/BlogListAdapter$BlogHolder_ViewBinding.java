/*
 * ButterKnife builds this binding for each BlogHolder. The constructor looks up both views in the
 * cell, and unbind, which may be called only once, nulls them again.
 */
package com.car.b4dealer.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;

/**
 * Fills BlogHolder's image and title from the cell layout.
 */
public class BlogListAdapter$BlogHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.BlogHolder target;

  @UiThread
  public BlogListAdapter$BlogHolder_ViewBinding(BlogListAdapter.BlogHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the cell or its view has another type, and the
    // quoted field name goes into that message.
    target.ivBlog = Utils.findRequiredViewAsType(source, R.id.iv_blog, "field 'ivBlog'", ImageView.class);
    target.tvBlogTitle = Utils.findRequiredViewAsType(source, R.id.tv_blogTitle, "field 'tvBlogTitle'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListAdapter.BlogHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlog = null;
    target.tvBlogTitle = null;
  }
}
