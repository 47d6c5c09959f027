/*
 * Shows action tabs for one car, each with an icon and a label from an Images entry. On each bind
 * the tab is coloured with the primary colour and the name is set, blank when the name is missing.
 * A tap on the label compares the name case-insensitively with five string resources. On a match
 * it starts the corresponding form activity with the car id under Constant.carId.
 */
package com.car.b4dealer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.b4dealer.Activitys.EmailToFriendActivity;
import com.car.b4dealer.Activitys.FinancialFormActivity;
import com.car.b4dealer.Activitys.MakeAnOfferActivity;
import com.car.b4dealer.Activitys.RequestMoreInfoActivity;
import com.car.b4dealer.Activitys.ScheduleDriveActivity;
import com.car.b4dealer.Models.Images;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.Constant;
import com.car.b4dealer.Utills.Helper;

import java.util.ArrayList;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.DetalTabsAdapter> {

    private Context mContext;
    private String CarId;
    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    ArrayList<Images> mtabs = new ArrayList<>();


    public TabsAdapter(Context context, ArrayList<Images> mtabs,String carId) {
        this.mContext = context;
        this.mtabs = mtabs;
       this.CarId=carId;


    }

    @Override
    public DetalTabsAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tabs, parent, false);
        return new DetalTabsAdapter(view);
    }

    @Override
    public void onBindViewHolder(DetalTabsAdapter holder, final int position) {
        holder.ivCategory.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(mContext)));

        // getImages supplies a drawable resource id, not a URL or bitmap.
        holder.ivCategory.setImageResource(mtabs.get(position).getImages());

        holder.tagName.setBackgroundColor(Color.parseColor(Helper.getcolorPrimary(mContext)));
        // A null or empty name shows a blank label. A later tap on that label will not match any
        // branch.
        if (mtabs.get(position).getName() != null && mtabs.get(position).getName().length() > 0) {
            holder.tagName.setText(mtabs.get(position).getName());
        } else {
            holder.tagName.setText("");
        }
        // The position is captured when the row is bound, so the lookup uses the entry at that
        // index when the tap happens.
        holder.tagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Names are matched against localised resource strings, so a name that equals none
                // of the five starts nothing.
                if(mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.REQUEST_INFO))){
                    Intent intent=new Intent(mContext, RequestMoreInfoActivity.class);
                    intent.putExtra(Constant.carId,CarId);
                    mContext.startActivity(intent);
                }else if(mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.MAKE_AN_OFFER))){
                    Intent intent=new Intent(mContext, MakeAnOfferActivity.class);
                    intent.putExtra(Constant.carId,CarId);
                    mContext.startActivity(intent);
                }else if(mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.SCHEDULE_A_TEST_DRIVE))) {
                    Intent intent = new Intent(mContext, ScheduleDriveActivity.class);
                    intent.putExtra(Constant.carId,CarId);
                    mContext.startActivity(intent);
                }else if(mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.EMAIL_TO_FRIEND))) {
                    Intent intent = new Intent(mContext, EmailToFriendActivity.class);
                    intent.putExtra(Constant.carId,CarId);
                    mContext.startActivity(intent);
                }else if(mtabs.get(position).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.FINANCIAL_FORM))) {
                    Intent intent = new Intent(mContext, FinancialFormActivity.class);
                    intent.putExtra(Constant.carId,CarId);
                    mContext.startActivity(intent);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return mtabs.size();
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Despite its name, this is the row's view holder, and ButterKnife fills its two views on
     * construction.
     */
    public class DetalTabsAdapter extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_name)
        TextView tagName;
        @BindView(R.id.iv_category)
        ImageView ivCategory;

        public DetalTabsAdapter(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
