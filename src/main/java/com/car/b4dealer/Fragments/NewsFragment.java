/*
 * Shows a two-column grid of posts fetched from a remote API, with pull-to-refresh and a no-posts
 * text. onCreateView inflates and binds the layout once, starts a fetch when online, and lets
 * refresh start only while the list is at its top. Every fetch, first or refreshed, goes through
 * getNewsfromServer, whose asynchronous callback parses a JSON array into BlogResponce items and
 * swaps in a new adapter. The progress dialog and the swipe spinner are shared state that both
 * callbacks turn off. setThemeApp sets the host toolbar on creation, on refresh and on each
 * resume.
 */
package com.car.b4dealer.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.b4dealer.Adapters.BlogListAdapter;
import com.car.b4dealer.Api.ApiInterface;
import com.car.b4dealer.Api.RetrofitClient;
import com.car.b4dealer.Models.BlogResponce;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.BaseActivity;
import com.car.b4dealer.Utills.Constant;
import com.car.b4dealer.Utills.CustomTextView;
import com.car.b4dealer.Utills.Helper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {
    public static String TAG = "NewsFragment";
    @BindView(R.id.rvBlog)
    RecyclerView rvBlog;
    @BindView(R.id.tv_noblog)
    CustomTextView tvNoblog;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private ArrayList<BlogResponce> blogResponceArrayList = new ArrayList<>();
    private BlogListAdapter blogListAdapter;

    /**
     * Kept across calls to onCreateView, so inflation, binding, the first fetch and listener setup
     * run once per fragment instance and later calls return the same view.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_news, container, false);
            ButterKnife.bind(this, view);

            // With no connection only a toast appears; no fetch starts, so no adapter is set until
            // a later refresh succeeds.
            if (Helper.isNetworkConnected(getActivity())) {
                getNewsfromServer();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
            }

            setThemeApp();
            setBlogListAdapter();
            rvBlog.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Pull-to-refresh is only allowed while the list is scrolled to the top
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // Example: after scrolling down, the first visible child's top is negative,
                    // say -40, and refresh is disabled; at 0, or with no children at all, it is
                    // enabled again.
                    swipeContainer.setEnabled(topRowVerticalPosition >= 0);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (Helper.isNetworkConnected(getActivity())) {
                        getNewsfromServer();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.check_connection), Toast.LENGTH_LONG).show();
                        // No callback will run without a fetch, so the spinner started by the
                        // swipe gesture has to be stopped here.
                        swipeContainer.setRefreshing(false);
                    }
                    setThemeApp();
                    setBlogListAdapter();
                }
            });
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

        }
        return view;
    }

    /**
     * Starts one asynchronous request; the screen changes only when the response is successful and
     * its body parses as a JSON array.
     */
    private void getNewsfromServer() {
        // A fresh list per call makes a refresh replace the posts instead of appending to them;
        // the adapter on screen keeps its own list until the new one is set.
        blogResponceArrayList = new ArrayList<>();
        ApiInterface apiService = RetrofitClient.createServices(ApiInterface.class);
        // During a pull-to-refresh the swipe spinner already shows progress, so the blocking
        // dialog is shown only for other fetches.
        if (!swipeContainer.isRefreshing()) {
            Helper.showProgressBar(getActivity(), getResources().getString(R.string.please_wait));
        }
        Call<JsonElement> call = apiService.getBlogPosts("posts" +Constant.UpdateafterURL, "10");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Helper.hideProgressBar();
                Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()));

                // A null body skips all parsing and leaves the screen unchanged, though the
                // spinner is still stopped below.
                if (response.body() != null) {
                    Log.e(TAG, "onResponse: "+response.body());
                    Log.e("FeatureNews", response.body().toString());
                    try {
                        if (response.isSuccessful()) {
                            // The body is turned back into text and parsed with org.json, so a
                            // top-level object instead of an array throws JSONException and is
                            // caught below.
                            JSONArray jsonArray = new JSONArray(response.body().toString());
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BlogResponce blog = new BlogResponce();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (jsonObject.has("id")) {
                                        blog.setId(jsonObject.getString("id"));
                                    }
                                    if (jsonObject.has("date")) {
                                        blog.setDate(jsonObject.getString("date"));
                                    }
                                    // The title's rendered text goes through setSlug and the
                                    // content's through setRendered; a missing key gives an empty
                                    // string, while a key present without rendered throws
                                    // JSONException.
                                    if (jsonObject.has("title")) {
                                        JSONObject title = jsonObject.getJSONObject("title");
                                        blog.setSlug(title.getString("rendered"));
                                    }else {
                                        blog.setSlug("");
                                    }

                                    if (jsonObject.has("content")) {
                                        JSONObject content = jsonObject.getJSONObject("content");
                                        blog.setRendered(content.getString("rendered"));
                                    }else {
                                        blog.setRendered("");
                                    }

                                    // isNull is true both for a missing key and for a JSON null,
                                    // so either case gets the placeholder image; an image object
                                    // whose medium entry is null leaves the URL unset.
                                    if(!jsonObject.isNull("featured_image_src")) {
                                        if (jsonObject.has("featured_image_src")) {
                                            JSONObject imageData = jsonObject.getJSONObject("featured_image_src");
                                            if (!imageData.isNull("medium")) {
                                                blog.setSource_url(imageData.getString("medium"));
                                            }
                                        }
                                    }else {
                                        blog.setSource_url(Constant.placeHolderImage);
                                    }
                                    blogResponceArrayList.add(blog);
                                }
                            }

                            // Each response builds a new adapter and a new two-column
                            // GridLayoutManager instead of updating the existing ones.
                            blogListAdapter = new BlogListAdapter(getActivity(), blogResponceArrayList);
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                            rvBlog.setLayoutManager(layoutManager);
                            rvBlog.setAdapter(blogListAdapter);
                            rvBlog.setNestedScrollingEnabled(false);
                            // An empty array still reaches this point and shows the no-posts text
                            // in place of the grid.
                            if(blogResponceArrayList.size() > 0){
                                tvNoblog.setVisibility(View.GONE);
                                rvBlog.setVisibility(View.VISIBLE);
                            }else{
                                tvNoblog.setVisibility(View.VISIBLE);
                                rvBlog.setVisibility(View.GONE);
                            }
                        }

                    } catch (JSONException e) {
                        // A parse error part-way through leaves the list holding the items read so
                        // far, but the adapter swap above is skipped, so the grid keeps its
                        // previous content.
                        e.printStackTrace();
                        Log.e(TAG, "JSONException:  " + e.getMessage());
                    }
                    Log.e(TAG, "onResponse: "+blogResponceArrayList.size());
                    for (BlogResponce responce : blogResponceArrayList) {
                        Log.e(TAG, "onResponse: "+"getId  "+responce.getId()+"responce.getSlug()   ss"+responce.getSlug() );
                    }
                }
                // Reached for every reply, including null bodies and parse errors, so any reply
                // stops the spinner.
                swipeContainer.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed call logs, hides the dialog and stops the refresh spinner. The list on
                // screen stays as it was.
                Log.e("error", t.toString());
                Helper.hideProgressBar();
                swipeContainer.setRefreshing(false);
            }

        });

    }

    private void setBlogListAdapter() {

    }

    /**
     * Casts the host to BaseActivity, so attaching this fragment to any other activity throws
     * ClassCastException here; it sets the news title, then calls showSearch.
     */
    private void setThemeApp() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.news), true);
        ((BaseActivity) getActivity()).showSearch();
    }

    @Override
    public void onResume() {
        // Reapplies the toolbar settings each time the fragment resumes, on top of the calls made
        // on creation and refresh.
        setThemeApp();
        super.onResume();
    }
}
