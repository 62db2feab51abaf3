/*
 * Builds a scrolling list of fifteen fixed video entries, each a thumbnail with a title, under a
 * banner ad. onCreateView loads the font, creates the empty list, fills it through
 * prepareVideoList and only then attaches VideoAdapter. The adapter reads the fragment's
 * avideoList and fontBangla directly rather than holding copies of its own. Tapping a row's
 * thumbnail opens that entry's link through an ACTION_VIEW intent when Utils reports a network,
 * and otherwise shows a short message.
 */
package com.syrimex.funnyvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaRenderer;
import com.utils.Constants;
import com.utils.Utils;
import com.utils.Video;

import java.util.ArrayList;

public class BanglaFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this class and replaced each time onCreateView
     * runs; the adapter applies it to Bengali titles only when Constants.isBanglaSupported is
     * false.
     */
    public static Typeface fontBangla;
    /**
     * Backing list for the adapter; getCount, getItem and getView all read it, so it must exist
     * before the adapter is attached to the ListView.
     */
    ArrayList<Video> avideoList;
    VideoAdapter aVideoAdapter;
    AdView bannerAdView;
    Context context;
    View rootView;
    ListView videoListView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.activity_video, container, false);
        context = getActivity();
        // Needs context from the previous line; the font file is read from the app's assets on
        // every view creation.
        fontBangla = Typeface.createFromAsset(context.getAssets(), "banglaFont.ttf");
        // A fresh list on each call, so recreating the view rebuilds the fifteen entries instead
        // of appending a second set to old ones.
        avideoList = new ArrayList<Video>();
        videoListView = (ListView) rootView.findViewById(R.id.video_list);
        bannerAdView = (AdView) rootView.findViewById(R.id.adView);

        prepareVideoList();
        // Created after the list is filled, so the first count the ListView reads is already 15
        // rather than 0.
        aVideoAdapter = new VideoAdapter(context);
        videoListView.setAdapter(aVideoAdapter);
        // Loads the banner into the AdView found in this fragment's layout, once the list is in
        // place.
        AdUtils.showBannerAd(bannerAdView, getActivity());
        return rootView;
    }


    /**
     * Appends entries in display order, so list position n maps to the (n+1)th block; for example
     * position 2 is the third block, which uses drawable video_3. Each block builds a new Video
     * object because the list keeps a reference to every object added, and reusing one would leave
     * all rows pointing at the last entry.
     */
    private void prepareVideoList() {

        Video aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09b0\u09be\u09b8\u09cd\u09a4\u09be\u09df \u09ae\u09ce\u09b8 \u099a\u09be\u09b7");
        aVideo.setImageResource(R.drawable.video_1);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=6W44pxL1piA");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Bangla Prank");
        aVideo.setImageResource(R.drawable.video_2);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=YwMgTNE9tLs");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09e7 \u09b2\u09bf\u099f\u09be\u09b0 \u0986\u099f\u09be \u09a6\u09c7\u09a8");
        aVideo.setImageResource(R.drawable.video_3);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=2qsCuCasmSQ");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09ae\u09df\u09a6\u09be \u09ac\u09bf\u09a6\u09cd\u09af\u09be");
        aVideo.setImageResource(R.drawable.video_4);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=ALaErglMYsM");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u0986\u09ae\u09bf \u0997\u09be\u09a7\u09be ?");
        aVideo.setImageResource(R.drawable.video_5);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=mbf2iwj9qZA");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09b9\u09bf\u099f\u09b2\u09be\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u09c7\u09b0 \u09ac\u09c1\u09df\u09be");
        aVideo.setImageResource(R.drawable.video_6);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=Uw6Pn5ZJmnw");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u098f\u0987 \u099f\u09bf\u09ad\u09bf \u099f\u09be\u09b0 \u09a6\u09be\u09ae \u0995\u09a4 ?");
        aVideo.setImageResource(R.drawable.video_7);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=ETd5xLAIXS8");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Funny Bangladeshi Politics");
        aVideo.setImageResource(R.drawable.video_8);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=EpHr4X4B-P4");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Local Ganjaam");
        aVideo.setImageResource(R.drawable.video_9);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=3jVIU9tjg7g");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Bangla Dub of Ashique 2");
        aVideo.setImageResource(R.drawable.video_10);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=sMWdc41x_MM");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09a4\u09bf\u09a8 \u09ac\u09cb\u09a4\u09b2 \u09aa\u09be\u09a8\u09bf");
        aVideo.setImageResource(R.drawable.video_11);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=cCdZ6OHe4n0");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Closeup1 Lebu Mulla");
        aVideo.setImageResource(R.drawable.video_12);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=ZcaW4_tF_xQ");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Bangladeshi Idol's Funniest Compilation");
        aVideo.setImageResource(R.drawable.video_13);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=0AFuXcd4aCM");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("funny video of men vs cow bangla");
        aVideo.setImageResource(R.drawable.video_14);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=ax-X9BjckWM");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("\u09aa\u09c7\u09be\u09b8\u09cd\u09a4\u09be\u0997\u09c7\u09be\u09b2\u09be\u09df \u09aa\u09be\u0997\u09b2\u09be \u0997\u09b0\u09c1\u09b0 \u09aa\u09be\u0997\u09b2\u09be\u09ae\u09c0");
        aVideo.setImageResource(R.drawable.video_15);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=C2DgHYQpCAg");
        avideoList.add(aVideo);

    }

    /**
     * Adapter over the outer avideoList; as an inner class it reaches the fragment's list, font
     * and startActivity without passing them in.
     */
    public class VideoAdapter extends BaseAdapter {
        /**
         * Working slot reassigned on every getView call, holding the holder of the row currently
         * being bound.
         */
        ViewHolder holder;
        private Context context;
        private LayoutInflater mInflater;

        public VideoAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            this.context = context;

        }

        public int getCount() {
            return avideoList.size();
        }

        public Object getItem(int position) {
            return avideoList.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds or reuses one row: a recycled view carries its ViewHolder as its tag, so the two
         * findViewById lookups run only when a new row is inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.video_list_item, null);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.video_name);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image_video);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Declared final so the click listener below can capture it; each bind installs a new
            // listener, so a recycled row opens the video of its current position, not its
            // previous one.
            final Video aVideo = avideoList.get(position);

            // Titles go one of three ways: Bengali text shown as is when
            // Constants.isBanglaSupported is set, Bengali text converted by BanglaRenderer and
            // drawn in fontBangla when it is not, and any other text in the default typeface.
            if (Utils.isProbablyBengali(aVideo.getName())) {
                if (Constants.isBanglaSupported) {
                    holder.nameView.setText(aVideo.getName());
                } else {
                    holder.nameView.setText(BanglaRenderer.convert(aVideo.getName()));
                    holder.nameView.setTypeface(fontBangla);
                }
            } else {
                holder.nameView.setText(aVideo.getName());
                // Resetting to the default typeface matters because a recycled row may have been
                // given fontBangla for an earlier Bengali title.
                holder.nameView.setTypeface(null);
            }
            holder.imageView.setImageResource(aVideo.getImageResource());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The network check runs at tap time, not bind time, so it reflects the state
                    // when the user actually taps.
                    if (Utils.isNetworkAvailable(context)) {
                        String link = aVideo.getVideoLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        // Uses the fragment's startActivity; the system picks whichever installed
                        // app handles the link.
                        startActivity(intent);

                    } else {
                        // Shown instead of launching the intent; nothing else happens on that tap.
                        Utils.showToast("No internet", context);
                    }
                }
            });

            return convertView;
        }

        /**
         * Caches the two child views of one row so getView reaches them through the row's tag
         * instead of searching the layout again.
         */
        class ViewHolder {
            ImageView imageView;
            TextView nameView;
        }
    }
}
