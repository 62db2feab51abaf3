/*
 * Builds a scrolling list of twelve fixed video entries, each a thumbnail with a title, under a
 * banner ad. onCreateView creates the empty list, fills it through prepareVideoList, then attaches
 * VideoAdapter, which reads avideoList and fontBangla from the fragment itself. Tapping a
 * thumbnail checks the network and either opens the entry's link with an ACTION_VIEW intent or
 * shows a short message.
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

public class OtherFragment extends Fragment {

    /**
     * A static field separate from the one in BanglaFragment, loaded from the same asset file and
     * replaced on each onCreateView.
     */
    public static Typeface fontBangla;
    /**
     * Must be non-null and filled before setAdapter, since the adapter's count and rows are read
     * straight from it.
     */
    ArrayList<Video> avideoList;
    VideoAdapter aVideoAdapter;
    AdView bannerAdView;
    Context context;
    View rootView;
    ListView videoListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_video, container, false);

        // Must be set before the font is loaded, since the asset manager comes from this context.
        context = getActivity();

        fontBangla = Typeface.createFromAsset(context.getAssets(), "banglaFont.ttf");
        // Recreated on each view creation, so returning to this page rebuilds exactly twelve
        // entries rather than adding more.
        avideoList = new ArrayList<Video>();
        videoListView = (ListView) rootView.findViewById(R.id.video_list);
        bannerAdView = (AdView) rootView.findViewById(R.id.adView);

        prepareVideoList();
        // Attached only after prepareVideoList, so the ListView's first count is 12.
        aVideoAdapter = new VideoAdapter(context);
        videoListView.setAdapter(aVideoAdapter);
        AdUtils.showBannerAd(bannerAdView, getActivity());
        return rootView;
    }

    /**
     * Adds the entries in display order with drawables video_16 to video_27, so position 0 shows
     * video_16 and position 11 shows video_27. Every block makes a new Video because the list
     * stores references, not copies.
     */
    private void prepareVideoList() {
        Video aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Best WhatsApp Funny Videos In Hindi Ever");
        aVideo.setImageResource(R.drawable.video_16);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=zu_8ITeLvrE");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("College Life Funny Video Urdu/Hindi");
        aVideo.setImageResource(R.drawable.video_17);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=siavjK0091M");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Indian Funny Videos Compilation 2015");
        aVideo.setImageResource(R.drawable.video_18);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=DX1xAY_okcw");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Funny Hindi Birthday Song - Funzoa Mimi Teddy");
        aVideo.setImageResource(R.drawable.video_19);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=K2aJTT29ZdU");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Mr Bean funny video: English humor in Norway");
        aVideo.setImageResource(R.drawable.video_20);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=bOThSCuEkoU");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("world most funny video ever");
        aVideo.setImageResource(R.drawable.video_21);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=eMwaA4bqtDc");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("English listening practice - Funny videos.");
        aVideo.setImageResource(R.drawable.video_22);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=yu6vBvnjcOo");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Funny Video About Teaching English");
        aVideo.setImageResource(R.drawable.video_23);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=pmbcXQsCk34");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Very Funny Pepsi Commercial");
        aVideo.setImageResource(R.drawable.video_24);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=40DykbPa4Lc");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Funny Bulldog Video Compilation 2015");
        aVideo.setImageResource(R.drawable.video_25);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=iWupgDrRc0I");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("Raam karur........ tamil funny video mp4");
        aVideo.setImageResource(R.drawable.video_26);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=GdRAJ0zYv3k");
        avideoList.add(aVideo);

        aVideo = new Video();
        aVideo.setId(1);
        aVideo.setName("super insults in Pakistan Idol 2013 very funny moments");
        aVideo.setImageResource(R.drawable.video_27);
        aVideo.setVideoLink("https://www.youtube.com/watch?v=Gw5Xco_KztQ");
        avideoList.add(aVideo);
    }

    /**
     * Inner adapter reading the outer fragment's list and font, and launching links through the
     * fragment's startActivity.
     */
    public class VideoAdapter extends BaseAdapter {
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
         * Inflates a row only when no recycled view is given; otherwise the ViewHolder stored in
         * the view's tag supplies the two child views.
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

            // Captured by the listener below; the listener is replaced on every bind, so a
            // recycled row always opens the entry now at its position.
            final Video aVideo = avideoList.get(position);

            // Bengali titles are either shown as is, when Constants.isBanglaSupported is set, or
            // converted by BanglaRenderer and drawn in fontBangla; any other title uses the
            // default typeface.
            if (Utils.isProbablyBengali(aVideo.getName())) {
                if (Constants.isBanglaSupported) {
                    holder.nameView.setText(aVideo.getName());
                } else {
                    holder.nameView.setText(BanglaRenderer.convert(aVideo.getName()));
                    holder.nameView.setTypeface(fontBangla);
                }
            } else {
                holder.nameView.setText(aVideo.getName());
                // Clearing the typeface undoes fontBangla left on a recycled row by an earlier
                // Bengali title.
                holder.nameView.setTypeface(null);
            }
            holder.imageView.setImageResource(aVideo.getImageResource());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Checked when tapped, so the result matches the network state at that moment
                    // rather than when the row was drawn.
                    if (Utils.isNetworkAvailable(context)) {
                        String link = aVideo.getVideoLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);

                    } else {
                        // Replaces the launch entirely when no network is reported.
                        Utils.showToast("No internet", context);
                    }
                }
            });

            return convertView;
        }

        /**
         * Holds one row's image and title views so they are looked up only once per inflated row.
         */
        class ViewHolder {
            ImageView imageView;
            TextView nameView;
        }
    }
}
