package com.car.b4dealer.Activitys;

import com.car.b4dealer.Utills.BaseActivity;

/**
 * The offer on the car whose id comes under Constant.carId; the manifest's label titles it.
 */
public class MakeAnOfferActivity extends BaseActivity {
}
