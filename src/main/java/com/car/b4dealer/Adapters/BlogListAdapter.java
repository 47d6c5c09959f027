/*
 * Shows posts in a RecyclerView. Each cell is inflated from row_blog, its title is set from the
 * post's HTML text and its image is loaded by Picasso from the post's URL. Items are read by
 * position from the caller's list, so the caller must notify the adapter after changing that list.
 */
package com.car.b4dealer.Adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.b4dealer.Models.BlogResponce;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One grid cell per post: its image and its title. The list is kept by reference, not copied.
 */
public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogHolder> {
    private Activity activity;
    private ArrayList<BlogResponce> blogList;

    public BlogListAdapter(Activity activity, ArrayList<BlogResponce> blogList) {
        this.activity = activity;
        this.blogList = blogList;
    }

    @Override
    public BlogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the cell's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog, parent, false);
        return new BlogHolder(view);
    }

    @Override
    public void onBindViewHolder(BlogHolder holder, int position) {
        BlogResponce blog = blogList.get(position);
        // The site sends titles as rendered HTML.
        holder.tvBlogTitle.setText(Html.fromHtml(blog.getSlug()));
        // Picasso fetches off the main thread and sets the image later. Binding a recycled cell
        // starts its new request for the same ImageView, so the earlier image does not stay.
        Picasso.with(activity).load(blog.getSource_url()).into(holder.ivBlog);
    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    public class BlogHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_blog)
        ImageView ivBlog;
        @BindView(R.id.tv_blogTitle)
        CustomTextView tvBlogTitle;

        public BlogHolder(View view) {
            super(view);
            // This finds BlogListAdapter$BlogHolder_ViewBinding, which assigns ivBlog and
            // tvBlogTitle directly, so those fields must not be private.
            ButterKnife.bind(this, view);
        }
    }
}
