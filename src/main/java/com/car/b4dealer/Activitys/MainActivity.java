/*
 * Keeps one fragment at a time in the base layout's content_frame. A fresh start shows the news
 * screen, and each toolbar pick then builds a new fragment for its screen.
 */
package com.car.b4dealer.Activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.car.b4dealer.Fragments.NewsFragment;
import com.car.b4dealer.Fragments.ServiceFragment;
import com.car.b4dealer.R;
import com.car.b4dealer.Utills.BaseActivity;

/**
 * The launcher: the news screen first, and the toolbar's News and Services items switch screens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the previous screen itself, so adding
        // news here again would discard the screen the user was on.
        if (savedInstanceState == null) {
            show(new NewsFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_news) {
            show(new NewsFragment());
        } else if (item.getItemId() == R.id.action_services) {
            show(new ServiceFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * replace drops whatever fragment content_frame holds, and nothing goes on the back stack, so
     * Back leaves the activity instead of returning to the earlier screen.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
