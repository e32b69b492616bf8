/*
 * Loads a native express ad and shows it in a centered frame laid over the activity's content.
 * Despite its name, initAdParams only inflates and attaches the container, sized from adWidth on
 * the UI thread. It must run before LoadAd, showAd, hideAd or onAdClose, which all use
 * flContainer. LoadAd releases any previous view, converts a 4:3-scaled width to dp for the
 * request and starts the load. onAdReady stores the view, reports bidding and calls showAd, while
 * the media listener tracks whether video is playing.
 */
package com.lanvinex.fireman.Ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lanvinex.fireman.CmgameActivity;
import com.lanvinex.fireman.R;
import com.lanvinex.fireman.util.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoNativeExpressAd {
    private static final String TAG = VivoNativeExpressAd.class.getSimpleName();

    private UnifiedVivoNativeExpressAd nativeExpressAd;

    private FrameLayout flContainer;
    private VivoNativeExpressView nativeExpressView;

    private static VivoNativeExpressAd instance = null;

    /**
     * Nothing in this class changes it, so handleBidding compares against 0.
     */
    private int otherAdPrice = 0; // 其他 ssp 代码位最小出价
    /**
     * onVideoPlay sets it to true and onVideoPause sets it to false.
     */
    private boolean isPlaying = false; // 视频是否在播放中

    /**
     * Creates the shared instance on first use, checking again under the class lock.
     */
    public static VivoNativeExpressAd getInstance() {
        if (instance == null) {
            synchronized (VivoNativeExpressAd.class) {
                if (instance == null) {
                    instance = new VivoNativeExpressAd();
                }
            }
        }
        return instance;
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.d(TAG, "onAdReady................");
            // The view is kept so that showAd can add it and the next LoadAd can destroy it.
            nativeExpressView = expressView;
            handleBidding();
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed................");
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.d(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.d(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.d(TAG, "onAdClose................");
            // Removes the view but keeps the reference, so the next LoadAd still destroys it.
            flContainer.removeAllViews();
        }
    };

    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause................");
            // Cleared on pause and set again in onVideoPlay.
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached................");
        }
    };

    public void initAdParams(final Activity activity,final int adWidth) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer division runs first, so 300 becomes 400 and 301 also becomes 400. The
                // container is lay_width wide and adWidth tall.
                int lay_width = adWidth/3*4;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(lay_width, adWidth);
                flContainer = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.activity_native_express, null);
                layoutParams.gravity = Gravity.CENTER;
                activity.addContentView(flContainer, layoutParams);
            }
        });
    }

    /**
     * Divides by display density and rounds to nearest, e.g. 400 px at density 2.0 gives 200.5,
     * which becomes 200 dp.
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

    public void LoadAd(final Activity activity,float width) {
        // The previous view is destroyed and the container emptied before a new request starts.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            flContainer.removeAllViews();
        }
        String posId = SettingSp.getInstance().getStringValue("native_stream_position_id", "YOUR_NATIVE_STREAM_POSITION_ID");
        // Float math keeps the fraction, e.g. width 300 gives 400.0 px.
        float expressWidth = width/3.0f*4.0f;//计算容器宽度
        AdParams.Builder builder = new AdParams.Builder(posId);
        // Density comes from CmgameActivity's context, not from the activity argument.
        int dp = px2dip(CmgameActivity.getContext(),expressWidth);
        builder.setNativeExpressWidth(dp);
        builder.setWxAppid("YOUR_WX_APP_ID");
        AdParams adParams = builder.build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressListener);
        nativeExpressAd.loadAd();
    }

    public void showAd(){
        if (nativeExpressView != null) {
            nativeExpressView.setMediaListener(mediaListener);
            flContainer.removeAllViews();
            // WRAP_CONTENT lets the ad view size itself inside the fixed 4:3 container.
            flContainer.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void hideAd() {
        // Clears the container but keeps nativeExpressView, so showAd can add it again.
        flContainer.removeAllViews();
    }

    /**
     * Same rule as the interstitial: with otherAdPrice 0, a price of 30 reports a win at 1, a
     * price of 0 reports a win at 0, and a lower price reports a loss.
     */
    private void handleBidding() {
        if (nativeExpressView != null) {
            Log.d(TAG, "vivo ad price: " + nativeExpressView.getPrice());
            // 为透传竞胜方需做最小出价加一的处理
            if (nativeExpressView.getPrice() >= otherAdPrice) {
                int winPrice = otherAdPrice + 1;
                if (winPrice > nativeExpressView.getPrice()) {
                    winPrice = nativeExpressView.getPrice();
                }
                nativeExpressView.sendWinNotification(winPrice);

            } else {
                // Sends 1 and the competing price.
                nativeExpressView.sendLossNotification(1,otherAdPrice);
            }
        }
    }

    protected void showTip(String tip) {
        Toast.makeText(CmgameActivity.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }
}
