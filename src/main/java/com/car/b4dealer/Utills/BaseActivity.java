package com.car.b4dealer.Utills;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.car.b4dealer.R;

/**
 * Every screen: the Toolbar as the action bar, above the content_frame the screen fills.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public void setToolBarTitle(String title, boolean show) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowTitleEnabled(show);
    }

    /**
     * The search icon stays hidden until a screen asks for it.
     */
    public void showSearch() {
        findViewById(R.id.iv_search).setVisibility(View.VISIBLE);
    }
}
