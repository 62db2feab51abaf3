/*
 * Drives MainActivity under Robolectric and checks what its pages show and do: the two page types,
 * the row counts, unique links, the rendering of Bengali names through BanglaRenderer.convert and
 * the font, the thumbnail tap with and without a network, and each page's banner ad. Each test
 * starts from a freshly set-up activity. The helpers reach a page by its fragment tag, then its
 * list and its rows. One test changes the static Constants.isBanglaSupported, and the @After
 * method puts it back.
 */
package com.syrimex.funnyvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.BanglaRenderer;
import com.utils.Constants;
import com.utils.Video;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the pager has attached
        // its pages before any test looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    @After
    public void restoreBanglaSupport() {
        // The flag is static and would outlive the test that sets it, so every test after that one
        // starts again from false.
        Constants.isBanglaSupported = false;
    }

    /** The fragment that the pager shows at that position. */
    private Fragment page(int position) {
        // The tag is of the form "android:switcher:<pager id>:<position>", which is how the
        // support library's FragmentPagerAdapter names its pages; a page that was never attached
        // gives null, and the helpers below would then throw.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private ListView list(int position) {
        return (ListView) page(position).getView().findViewById(R.id.video_list);
    }

    private TextView name(View row) {
        return (TextView) row.findViewById(R.id.video_name);
    }

    private Video video(ListView list, int position) {
        // The adapter's item is cast to Video, so the test reads the same name and link that the
        // row was bound from.
        return (Video) list.getAdapter().getItem(position);
    }

    @Test
    public void opensOnTheBanglaPageOfTwo() {
        assertEquals(0, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(page(0) instanceof BanglaFragment);
        assertTrue(page(1) instanceof OtherFragment);
    }

    @Test
    public void banglaPageListsEachVideoOnceAndRendersBengaliNames() {
        ListView list = list(0);
        assertEquals(15, list.getCount());
        Set<String> links = new HashSet<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // HashSet.add returns false for a link it already holds, so a repeated link fails
            // here.
            assertTrue(links.add(video(list, i).getVideoLink()));
        }

        // Row 2 is Bengali with a sign to move and row 1 Latin; row 1 is bound into row 2's view.
        String bengali = video(list, 2).getName();
        // A null convertView makes the adapter build a fresh row instead of reusing one.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(BanglaRenderer.convert(bengali), name(row).getText().toString());
        assertSame(BanglaFragment.fontBangla, name(row).getTypeface());
        assertNotNull(((ImageView) row.findViewById(R.id.image_video)).getDrawable());

        // Reusing row 2's view for row 1 checks that a Latin name clears the Bengali typeface,
        // which would otherwise carry over from the recycled view.
        list.getAdapter().getView(1, row, list);
        assertEquals("Bangla Prank", name(row).getText().toString());
        assertNull(name(row).getTypeface());

        // With the flag on, the name must come through as stored, without being reordered by
        // BanglaRenderer.convert.
        Constants.isBanglaSupported = true;
        list.getAdapter().getView(2, row, list);
        assertEquals(bengali, name(row).getText().toString());
    }

    @Test
    public void otherPageListsItsTwelveVideos() {
        ListView list = list(1);
        assertEquals(12, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(video(list, i).getName(), name(row).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.image_video)).getDrawable());
        }
    }

    @Test
    public void tappingAThumbnailOnlineOpensItsLink() {
        ListView list = list(1);
        // getChildAt counts only the laid-out children, so index 2 is adapter position 2 only
        // while the list sits at its top.
        list.getChildAt(2).findViewById(R.id.image_video).performClick();

        // getNextStartedActivity takes the intent off the queue, and it returns null when nothing
        // was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(video(list, 2).getVideoLink()), started.getData());
    }

    @Test
    public void tappingAThumbnailOfflineOnlyShowsAToast() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        View thumbnail = list(0).getChildAt(0).findViewById(R.id.image_video);

        // A null active network is the first case that Utils.isNetworkAvailable turns down.
        shadowOf(manager).setActiveNetworkInfo(null);
        thumbnail.performClick();
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());

        // Clearing the toast record ensures that the next assertion sees a toast from the second
        // click, not the first.
        ShadowToast.reset();
        // The second case has an active network that is not connected, which checks the
        // isConnected half of the test.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        thumbnail.performClick();
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        // Null here shows that neither offline click queued an intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachPageLoadsItsBannerAd() {
        // The ad stub keeps the last request it was given, so a non-null value shows that loadAd
        // ran for that page.
        assertNotNull(((BanglaFragment) page(0)).bannerAdView.getLoadedRequest());
        assertNotNull(((OtherFragment) page(1)).bannerAdView.getLoadedRequest());
    }
}
