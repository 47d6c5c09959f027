/*
 * Static helpers for screens: the theme colour as text, a connectivity check, and one shared
 * progress dialog that showProgressBar and hideProgressBar manage through a single static field.
 */
package com.car.b4dealer.Utills;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;

import com.car.b4dealer.R;

public class Helper {
    /**
     * This field is static, so it outlives the screen that opened the dialog and keeps that
     * screen's context until hideProgressBar clears it.
     */
    private static ProgressDialog progressDialog;

    /**
     * The theme's primary colour as "#RRGGBB", for Color.parseColor.
     */
    public static String getcolorPrimary(Context context) {
        // The mask drops the alpha byte and %06X pads to six digits, so 0xFF00A0B0 becomes
        // "#00A0B0".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the info is null, and that case reports false too.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows one progress dialog at a time: one that is still shown is dismissed first.
     */
    public static void showProgressBar(Context context, String message) {
        hideProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
