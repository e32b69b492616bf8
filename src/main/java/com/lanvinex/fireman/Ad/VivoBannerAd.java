/*
 * Loads a banner ad and shows it in a frame laid over the given activity's content. loadAd builds
 * parameters from settings, destroys any previous banner, starts the new load, then has initView
 * inflate and attach the container on the UI thread. When the SDK reports the view ready,
 * onAdReady stores it and showAd swaps it into the container. One lazily created instance is
 * shared, and the banner object sits in a static field. closeAd destroys it.
 */
package com.lanvinex.fireman.Ad;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvinex.fireman.R;
import com.lanvinex.fireman.util.SettingSp;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoBannerAd {
    private static final String TAG = VivoBannerAd.class.getSimpleName();

    private static UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;

    private FrameLayout flContainer;
    private View adView;

    private static VivoBannerAd instance = null;

    /**
     * Creates the shared instance on first use, checking again under the class lock.
     */
    public static VivoBannerAd getInstance() {
        if (instance == null) {
            synchronized (VivoBannerAd.class) {
                if (instance == null) {
                    instance = new VivoBannerAd();
                }
            }
        }
        return instance;
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            VivoBannerAd.this.adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    protected void initAdParams(){
        // 请在此处替换可用的广告posId！！！
        String value = SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(value);
        builder.setWxAppid("YOUR_WX_APP_ID");
        // Asks the SDK to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    /**
     * View changes are posted to the UI thread; each call inflates and attaches a new container.
     */
    private void initView(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                flContainer = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.activity_unified_banner, null);
                layoutParams.topMargin = 10;
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);

                // Puts the banner's left edge 10 px past the screen middle, e.g. a 1080-wide
                // display gives 550.
                layoutParams.leftMargin = (point.x/2)+10;
                activity.addContentView(flContainer, layoutParams);
            }
        });
    }

    public void loadAd(Activity activity) {
        initAdParams();

        // The old banner is released before the static field is overwritten, since its reference
        // is lost afterwards.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
        // The container is attached after the load starts, on a posted UI-thread task.
        initView(activity);
    }

    protected void showAd(){
        // Clearing first makes a refresh replace the previous view instead of stacking it.
        flContainer.removeAllViews();
        if (adView != null) {
            flContainer.addView(adView);
        }
    }

    /**
     * Only destroys the banner; the container and its views stay attached.
     */
    public void closeAd(){
        if(vivoBannerAd != null){
            vivoBannerAd.destroy();
        }
    }
}
