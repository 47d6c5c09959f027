/*
 * Shows service entries in a RecyclerView, one row_service row per entry. onCreateViewHolder
 * inflates a row and its holder binds three text views. onBindViewHolder fills the title, the
 * description and an underlined link label from the entry at that position. Tapping the label
 * opens WebviewServiceActivity with the entry's link and title. The list given to the constructor
 * is kept by reference, so its size drives getItemCount.
 */
package com.car.b4dealer.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.b4dealer.Activitys.WebviewServiceActivity;
import com.car.b4dealer.Models.ServiceList;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;
import com.car.b4dealer.Utills.Helper;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceHolder> {
    /**
     * Replaced by the constructor's list, so this empty default only applies until construction
     * finishes.
     */
    private List<ServiceList> serviceLists = new ArrayList<>();
    private Activity activity;

    private int width = 0, height = 0;

    public ServiceListAdapter(Activity activity,List<ServiceList> serviceLists) {
        this.activity = activity;
        this.serviceLists=serviceLists;
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service, parent, false);
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceHolder holder, int position) {
        final ServiceList serviceList = serviceLists.get(position);
        // The title colour is read through Helper on every bind, and Color.parseColor throws if
        // that string is not a colour it can parse.
        holder.tvTitle.setTextColor(Color.parseColor(Helper.getcolorPrimary(activity)));
        holder.tvOpenLink.setTextColor(activity.getResources().getColor(R.color.red_900));
        // The underline span runs from 0 to the label's length, so the whole button title is
        // underlined.
        SpannableString content = new SpannableString(serviceList.getBtnTitle());
        content.setSpan(new UnderlineSpan(), 0, serviceList.getBtnTitle().length(), 0);
        holder.tvOpenLink.setText(content);
        holder.tvTitle.setText(serviceList.getTitle());
        holder.tvDescription.setText(serviceList.getDescription());
        // A recycled row gets a new listener on each bind, replacing the old one, so a tap always
        // uses the entry bound last.
        holder.tvOpenLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are keyed "link" and "title", and the started activity must read the
                // same keys.
                Intent intent = new Intent(activity, WebviewServiceActivity.class);
                intent.putExtra("link", serviceList.getLink());
                intent.putExtra("title", serviceList.getTitle());
                activity.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return serviceLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Holds one row's views, which ButterKnife fills from the inflated view in the constructor.
     */
    public class ServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Title)
        CustomTextView tvTitle;
        @BindView(R.id.tvDescription)
        CustomTextView tvDescription;
        @BindView(R.id.tvOpenLink)
        CustomTextView tvOpenLink;

        public ServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
