/*
 * Selects each page in turn, lets the main looper run so that the page is attached and laid out,
 * then prints the rows and draws the whole window. The row names come from the adapter, not from
 * what is on screen.
 */
package com.syrimex.funnyvideo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, not a test: runs MainActivity as Android would, prints each
 * page's row names as they are shown and writes a screenshot of each page to target/page-N.png.
 * Run it with: mvn -q test -Dtest=StartFunnyVideo
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFunnyVideo {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        View window = activity.getWindow().getDecorView();
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // Passing false skips the smooth scroll, so the page switch needs no animation frames.
            pager.setCurrentItem(page, false);
            // Running the queued main-thread work attaches the selected page's fragment; without
            // it the tag lookup below can find nothing.
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = (ListView) activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView()
                    .findViewById(R.id.video_list);
            System.out.println("Page " + page + ":");
            for (int i = 0; i < list.getCount(); i++) {
                // A fresh view is built for every position, so rows below the visible area are
                // printed too.
                View row = list.getAdapter().getView(i, null, list);
                System.out.println("  " + ((TextView) row.findViewById(R.id.video_name)).getText());
            }
            // createBitmap throws on a zero width or height, so the decor view must already be
            // laid out.
            Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(screenshot));
            FileOutputStream out = new FileOutputStream("target/page-" + page + ".png");
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
    }
}
