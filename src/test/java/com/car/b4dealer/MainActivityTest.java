/*
 * Runs MainActivity against a MockWebServer that answers requests in the order its responses were
 * queued. pointAtSite starts the server and aims Constant.BASE_URL at it, start queues the bodies
 * and launches the activity, and await from Start lets the main looper run until the fetched posts
 * reach the grid. The tests cover the first load, a body that is not an array, an offline start,
 * pull-to-refresh and its failures, and the services screen with its web view.
 */
package com.car.b4dealer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.car.b4dealer.Activitys.MainActivity;
import com.car.b4dealer.Activitys.WebviewServiceActivity;
import com.car.b4dealer.Fragments.NewsFragment;
import com.car.b4dealer.Fragments.ServiceFragment;
import com.car.b4dealer.Utills.Constant;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.car.b4dealer.Start.await;
import static com.car.b4dealer.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts: MainActivity with the news screen, fed by a MockWebServer as the site,
 * and the services screen behind the toolbar's Services item.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final MockWebServer site = new MockWebServer();

    @Before
    public void pointAtSite() throws Exception {
        // This must be set before any activity starts, because the tests wait for responses with
        // await, which only idles the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        site.start();
        // Retrofit rejects a base URL without the trailing slash, and the slash also makes
        // relative paths such as posts resolve beneath it.
        Constant.BASE_URL = site.url("/wp-json/wp/v2/").toString();
    }

    @After
    public void stopSite() throws Exception {
        site.shutdown();
    }

    /**
     * Builds one post in the shape the site's REST API returns: title and content nested under
     * rendered, and featured_image_src holding a medium URL, or JSON null when image is null.
     */
    private static String post(int id, String title, String image) {
        return "{\"id\":" + id + ",\"date\":\"2026-12-0" + id + "T10:00:00\",\"title\":{\"rendered\":\"" + title
                + "\"},\"content\":{\"rendered\":\"<p>x</p>\"},\"featured_image_src\":"
                + (image == null ? "null" : "{\"medium\":\"" + image + "\"}") + "}";
    }

    /**
     * Responses must be queued before setupActivity, because the news screen makes its first fetch
     * while the activity starts.
     */
    private MainActivity start(String... bodies) {
        for (String body : bodies) {
            site.enqueue(new MockResponse().setBody(body));
        }
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Reads the middle pixel, so the image must already hold a BitmapDrawable; the caller first
     * awaits a non-null drawable.
     */
    private static int centre(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void startsOnNewsAndSwitchesToServices() throws Exception {
        MainActivity activity = start("[]");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NewsFragment);
        // The news screen sets this title and reveals the search icon on its own; after the switch
        // below, only the title is checked.
        assertEquals("News", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.iv_search).isShown());

        // clickMenuItem goes through onOptionsItemSelected, and the replace is committed
        // asynchronously, hence the idle.
        shadowOf(activity).clickMenuItem(R.id.action_services);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ServiceFragment);
        assertEquals("Services", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void postsFillTheGridWithTheirImagesOrThePlaceholder() throws Exception {
        String red = new File("stubs/images/red-sedan.png").toURI().toString();
        MainActivity activity = start("[" + post(2, "New arrivals", red) + "," + post(1, "Holiday hours", null) + "]");
        RecyclerView grid = activity.findViewById(R.id.rvBlog);
        assertTrue(await(() -> grid.getChildCount() == 2, 3000));
        // The path is BASE_URL plus posts and the empty UpdateafterURL, with per_page set to 10 by
        // the news screen.
        assertEquals("/wp-json/wp/v2/posts?per_page=10", site.takeRequest().getPath());
        assertEquals("New arrivals", text(grid.getChildAt(0)));
        assertEquals("Holiday hours", text(grid.getChildAt(1)));
        // The progress dialog shown during the fetch must be gone once the rows are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ImageView image = grid.getChildAt(0).findViewById(R.id.iv_blog);
        ImageView placeholder = grid.getChildAt(1).findViewById(R.id.iv_blog);
        assertTrue(await(() -> image.getDrawable() != null && placeholder.getDrawable() != null, 3000));
        assertEquals(Color.rgb(198, 40, 40), centre(image));
        // A post whose featured_image_src is null still gets an image, the placeholder drawable,
        // which is identified here by its centre colour.
        assertEquals(Color.rgb(158, 158, 158), centre(placeholder));
    }

    @Test
    public void aBodyThatIsNoArrayLeavesTheGridEmpty() throws Exception {
        MainActivity activity = start("{\"code\":\"rest_no_route\"}");
        // The dialog goes at the start of the response callback, which then parses the body.
        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));
        // A body that is not an array yields no rows and does not crash the screen.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvBlog)).getChildCount());
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineShowsTheToastAndAsksNothing() {
        goOffline();
        // No body is queued here. The connectivity check runs first, and the request count proves
        // that no fetch was made.
        start();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, site.getRequestCount());
    }

    @Test
    public void pullToRefreshReplacesThePosts() throws Exception {
        MainActivity activity = start("[" + post(2, "Old two", null) + "," + post(1, "Old one", null) + "]",
                "[" + post(3, "Fresh", null) + "]");
        RecyclerView grid = activity.findViewById(R.id.rvBlog);
        assertTrue(await(() -> grid.getChildCount() == 2, 3000));

        SwipeRefreshLayout swipe = pull(activity);
        // Going from two rows to one shows that a refresh replaces the list rather than adding to
        // it.
        assertTrue(await(() -> grid.getChildCount() == 1, 3000));
        assertEquals("Fresh", text(grid.getChildAt(0)));
        assertFalse(swipe.isRefreshing());
    }

    /** What a user's pull does: the spinner shows and the fragment's listener runs. */
    private static SwipeRefreshLayout pull(MainActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // setRefreshing(true) alone does not call the listener, so the private listener field is
        // read and called directly. Renaming mListener in the support library would break this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    @Test
    public void aRefreshThatGetsNoPostsStillStopsTheSpinner() throws Exception {
        MainActivity activity = start("[]");
        // Three failures are tried in turn: a 500 status, a server that no longer answers, and no
        // network. Each must end with the spinner off.
        site.enqueue(new MockResponse().setResponseCode(500));
        SwipeRefreshLayout swipe = pull(activity);
        assertTrue("error status", await(() -> !swipe.isRefreshing(), 3000));

        site.shutdown();
        pull(activity);
        assertTrue("no answer", await(() -> !swipe.isRefreshing(), 3000));

        goOffline();
        pull(activity);
        // Offline, the refresh stops the spinner before pull returns, so this is checked at once
        // without await.
        assertFalse("offline", swipe.isRefreshing());
    }

    @Test
    public void aServiceButtonOpensItsLinkInTheWebView() throws Exception {
        MainActivity activity = start("[]");
        shadowOf(activity).clickMenuItem(R.id.action_services);
        shadowOf(getMainLooper()).idle();
        RecyclerView services = activity.findViewById(R.id.rvServiceList);
        // The services screen lists four cards in this order, each with a title and a button whose
        // text carries one underline span.
        assertEquals(4, services.getChildCount());
        String[] titles = {"Auto Financing", "Extended Warranty", "Car Insurance", "Auto Transportation"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) services.getChildAt(i).findViewById(R.id.tv_Title)).getText().toString());
            Spanned button = (Spanned) ((TextView) services.getChildAt(i).findViewById(R.id.tvOpenLink)).getText();
            assertEquals(1, button.getSpans(0, button.length(), UnderlineSpan.class).length);
        }

        services.getChildAt(1).findViewById(R.id.tvOpenLink).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Extended Warranty", intent.getStringExtra("title"));
        String link = intent.getStringExtra("link");
        // Only the prefix is checked, leaving the rest of each form address free to change.
        assertTrue(link.startsWith("https://docs.google.com/forms/"));

        WebviewServiceActivity web = Robolectric.buildActivity(WebviewServiceActivity.class, intent).setup().get();
        assertEquals("Extended Warranty", web.getSupportActionBar().getTitle());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.content_frame)).getChildAt(0);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebViewClient() != null);
    }
}
