/*
 * Drives TabsAdapter and SortAdapter through real RecyclerView rows in a plain Robolectric
 * activity. show lays out the list, click taps a view in a row and lets queued work run, and the
 * asserts read started intents, radio states and the adapter's own selection. Rows are found by
 * child index, so each list must have all its rows laid out at once.
 */
package com.car.b4dealer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.car.b4dealer.Activitys.EmailToFriendActivity;
import com.car.b4dealer.Activitys.FinancialFormActivity;
import com.car.b4dealer.Activitys.MakeAnOfferActivity;
import com.car.b4dealer.Activitys.RequestMoreInfoActivity;
import com.car.b4dealer.Activitys.ScheduleDriveActivity;
import com.car.b4dealer.Adapters.SortAdapter;
import com.car.b4dealer.Adapters.TabsAdapter;
import com.car.b4dealer.Models.Images;
import com.car.b4dealer.Utills.BaseActivity;
import com.car.b4dealer.Utills.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The adapters that a car's screen and a sort screen use, each in a RecyclerView of an activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdaptersTest {
    /**
     * Each test gets a fresh, resumed activity, because JUnit builds a new instance of the class
     * for every test.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper runs the pending layout, so the rows exist as children before any
        // click.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private void click(RecyclerView list, int row, int view) {
        list.getChildAt(row).findViewById(view).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachTabOpensItsFormWithTheCarId() {
        // names and forms are paired by index: the tab made from names[i] must start forms[i].
        int[] names = {R.string.REQUEST_INFO, R.string.MAKE_AN_OFFER, R.string.SCHEDULE_A_TEST_DRIVE,
                R.string.EMAIL_TO_FRIEND, R.string.FINANCIAL_FORM};
        Class<?>[] forms = {RequestMoreInfoActivity.class, MakeAnOfferActivity.class, ScheduleDriveActivity.class,
                EmailToFriendActivity.class, FinancialFormActivity.class};
        ArrayList<Images> tabs = new ArrayList<>();
        for (int name : names) {
            tabs.add(new Images(activity.getString(name).toUpperCase(), android.R.drawable.ic_menu_info_details));
        }
        tabs.add(new Images("Share", android.R.drawable.ic_menu_share));
        // car-42 is the id that every started form must carry under Constant.carId.
        RecyclerView list = show(new TabsAdapter(activity, tabs, "car-42"));

        for (int i = 0; i < forms.length; i++) {
            click(list, i, R.id.tag_name);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(forms[i].getName(), intent.getComponent().getClassName());
            assertEquals("car-42", intent.getStringExtra(Constant.carId));
        }
        // The sixth row, Share, starts no activity, so the queue of started intents stays empty.
        click(list, 5, R.id.tag_name);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent offer = new Intent(activity, MakeAnOfferActivity.class).putExtra(Constant.carId, "car-42");
        // This is built separately because the intent above was only recorded, not launched. Its
        // action bar title comes from the manifest label.
        BaseActivity form = Robolectric.buildActivity(MakeAnOfferActivity.class, offer).setup().get();
        assertEquals("Make an Offer", form.getSupportActionBar().getTitle());
    }

    @Test
    public void oneSortOptionIsChosenAtATime() {
        SortAdapter adapter = new SortAdapter(activity);
        List<String> options = new ArrayList<>(Arrays.asList("Price", "Year", "Mileage"));
        adapter.addAll(options);
        RecyclerView list = show(adapter);
        // Before any click nothing is chosen: the item is empty while the position still reads 0.
        assertEquals("", adapter.getSelectedItem());
        assertEquals(0, adapter.getSelectedPosition());

        click(list, 0, R.id.rdSort);
        // Tapping a row's title selects that row just as its radio button does, and row 0's
        // earlier choice is cleared.
        click(list, 2, R.id.tvTitle);
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.rdSort)).isChecked());
        assertFalse(((RadioButton) list.getChildAt(1).findViewById(R.id.rdSort)).isChecked());
        assertTrue(((RadioButton) list.getChildAt(2).findViewById(R.id.rdSort)).isChecked());
        assertEquals("Mileage", adapter.getSelectedItem());
        assertEquals(2, adapter.getSelectedPosition());

        // Deleting removes the chosen entry from the options list itself, which shows the adapter
        // holds the caller's list. Year goes, leaving Price and Mileage, and the choice becomes
        // empty again.
        adapter.setSelectedPosition(1);
        adapter.deleteSelectedPosition();
        assertEquals(Arrays.asList("Price", "Mileage"), options);
        assertEquals("", adapter.getSelectedItem());
    }
}
