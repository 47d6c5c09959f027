/*
 * Shows a fixed list of four service entries in a vertical RecyclerView with dividers between
 * rows. Each onCreateView inflates a new layout, binds its views and builds the list through
 * addServiceList, and onDestroyView releases the bindings through the Unbinder kept in a field. No
 * network call or other data source is involved.
 */
package com.car.b4dealer.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.b4dealer.Adapters.ServiceListAdapter;
import com.car.b4dealer.Models.ServiceList;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.BaseActivity;
import com.car.b4dealer.Utills.CustomTextView;

import java.util.ArrayList;

public class ServiceFragment extends Fragment {

    @BindView(R.id.rvServiceList)
    RecyclerView rvServiceList;
    @BindView(R.id.tv_noService)
    CustomTextView tvNoService;

    ArrayList<ServiceList> serviceLists;
    ServiceListAdapter serviceListAdapter;
    /**
     * Holds the binding from the latest onCreateView; onDestroyView clears the view fields through
     * it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        addServiceList();
        return rootView;
    }

    /**
     * Needs the views already bound and a BaseActivity host; it rebuilds the list and adapter from
     * scratch, so calling it again on the same view replaces the entries but adds one more divider
     * decoration.
     */
    public void addServiceList() {
        ((BaseActivity) getActivity()).setToolBarTitle(getResources().getString(R.string.services), true);

        serviceLists = new ArrayList<>();

        // Each entry is built from four strings: a heading, a sentence, a short button label and a
        // URL.
        serviceLists.add(new ServiceList("Auto Financing", "Get instant pre-approval and lock in the low interest.", "Apply Now", "https://script.google.com/macros/s/YOUR_FINANCING_SCRIPT_ID/exec"));
        serviceLists.add(new ServiceList("Extended Warranty", "Save 40% from your local dealer. Accepted by any ASE certified repair shop nationwide.", "Shop Now", "https://docs.google.com/forms/d/e/YOUR_WARRANTY_FORM_ID/viewform?usp=pp_url"));
        serviceLists.add(new ServiceList("Car Insurance", "Choose the best deal from the nation’s top 20 insurance companies. ", "Free Quote", "https://script.google.com/macros/s/YOUR_INSURANCE_SCRIPT_ID/exec"));
        serviceLists.add(new ServiceList("Auto Transportation", "Simple steps to ship your car from anywhere to anywhere in the nation. ", "Free Quote", "https://docs.google.com/forms/d/e/YOUR_TRANSPORT_FORM_ID/viewform"));


        serviceListAdapter = new ServiceListAdapter(getActivity(), serviceLists);
        LinearLayoutManager lLayout = new LinearLayoutManager(getActivity());
        rvServiceList.setLayoutManager(lLayout);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvServiceList.getContext(),
                lLayout.getOrientation());
        rvServiceList.addItemDecoration(dividerItemDecoration);
        rvServiceList.setAdapter(serviceListAdapter);
        rvServiceList.setNestedScrollingEnabled(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind runs after super, setting the view fields to null once the view is gone; the
        // list and adapter fields stay set.
        unbinder.unbind();
    }
}
