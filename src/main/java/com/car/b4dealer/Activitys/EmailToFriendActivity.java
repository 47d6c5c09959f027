package com.car.b4dealer.Activitys;

import com.car.b4dealer.Utills.BaseActivity;

/**
 * The email to a friend about the car whose id comes under Constant.carId; the manifest's label titles it.
 */
public class EmailToFriendActivity extends BaseActivity {
}
