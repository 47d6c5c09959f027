package com.car.b4dealer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.car.b4dealer.Activitys.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: starts the app in Robolectric against the site that Constant.BASE_URL names
 * (the stand-in in stubs/ by default), prints what each screen shows and draws it under target/.
 * Run with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Retrofit answers on the main looper only on a phone's VM.
        System.setProperty("java.vm.name", "Dalvik");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rvBlog);
        await(() -> grid.getChildCount() > 0, 5000);
        await(() -> false, 1000); // the images
        show(activity, grid, "target/news.png");

        shadowOf(activity).clickMenuItem(R.id.action_services);
        shadowOf(getMainLooper()).idle();
        show(activity, activity.findViewById(R.id.rvServiceList), "target/services.png");
    }

    /** Lets the main looper run until the condition holds or the time is up. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; !condition.getAsBoolean() && waited < millis; waited += 10) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return condition.getAsBoolean();
    }

    /** The texts of a row's text views, joined with " | ". */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = text(((ViewGroup) view).getChildAt(i));
            text.append(text.length() > 0 && !child.isEmpty() ? " | " : "").append(child);
        }
        return text.toString();
    }

    private static void show(MainActivity activity, RecyclerView list, String png) throws Exception {
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + text(list.getChildAt(i)));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  drawn to " + png);
    }
}
