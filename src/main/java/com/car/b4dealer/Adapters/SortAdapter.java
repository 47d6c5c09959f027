/*
 * Lists sort options as radio rows in which at most one row is checked. addAll supplies the
 * strings, and each bind checks the row only when its position equals selectedPosition. A tap on
 * the radio or the title reads the position from the view's tag, stores it and redraws every row.
 * Callers then read the choice with getSelectedItem or getSelectedPosition, or remove it with
 * deleteSelectedPosition.
 */
package com.car.b4dealer.Adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.b4dealer.R;
import com.car.b4dealer.Utills.CustomTextView;
import com.car.b4dealer.Utills.Helper;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {

    private Activity activity;
    private List<String> list;
    /**
     * -1 means nothing is selected. Every method treats it as the no-selection marker.
     */
    private int selectedPosition = -1;

    public SortAdapter(Activity activity) {
        this.activity=activity;
    }

    public void addAll(List<String> data) {
        this.list=data;
        notifyDataSetChanged();
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, final int position) {
        // Checked state comes only from selectedPosition, so a recycled row never keeps an old
        // check. Example: with 2 selected, tapping row 4 sets 4, and the rebind unchecks row 2.
        holder.rdSort.setChecked(position == selectedPosition);
        // On Lollipop and later the button is tinted directly. Older versions wrap the radio
        // drawable and tint it instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            holder.rdSort.setButtonTintList(ColorStateList.valueOf(Color.parseColor(Helper.getcolorPrimary(activity))));
        }else {
            // Both states get the same primary colour, so the radio is tinted identically whether
            // checked or not.
            int[][] state = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked},  // checked
            };

            int[] color = new int[]{
                    Color.parseColor(Helper.getcolorPrimary(activity)),
                    Color.parseColor(Helper.getcolorPrimary(activity))
            };

            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(holder.rdSort.getContext(), R.drawable.abc_btn_radio_material));
            DrawableCompat.setTintList(drawable, new ColorStateList(state, color));
            holder.rdSort.setButtonDrawable(drawable);
        }


        // Both clickable views carry the bound position as an Integer tag, which itemCheckChanged
        // casts back.
        holder.rdSort.setTag(position);
        holder.tvTitle.setTag(position);
        holder.rdSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
            }
        });
        holder.tvTitle.setText(list.get(position));
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
            }
        });
    }



    @Override
    public int getItemCount() {
        // Before addAll is called the list is null, and the adapter reports zero rows.
        return (null != list ? list.size() : 0);
    }

    /**
     * Shows a toast with the chosen text and returns it. Returns "" when nothing is selected.
     */
    public String getSelectedItem() {
        if (selectedPosition != -1) {
            Toast.makeText(activity, "Selected Item : " + list.get(selectedPosition), Toast.LENGTH_SHORT).show();
            return list.get(selectedPosition);
        }
        return "";
    }

    /**
     * Returns 0 when nothing is selected, so a caller cannot tell "no selection" from the first
     * row.
     */
    public int getSelectedPosition() {
        if (selectedPosition != -1) {
            return selectedPosition;
        }
        return 0;
    }

    /**
     * Removes the selected string from the list passed to addAll, since that list is shared, then
     * clears the selection. Does nothing if no row is selected.
     */
    public void deleteSelectedPosition()
    {
        if (selectedPosition != -1) {
              list.remove(selectedPosition);
            selectedPosition=-1;
            notifyDataSetChanged();
        }
    }
    /**
     * The position is stored without a range check, and it is read again on the next bind and by
     * getSelectedItem.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTitle)
        CustomTextView tvTitle;
        @BindView(R.id.rdSort)
        RadioButton rdSort;

        public SortViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * All rows are redrawn rather than just two, so the previously checked row is unchecked.
     */
    private void itemCheckChanged(View v) {
        selectedPosition = (Integer) v.getTag();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

}
