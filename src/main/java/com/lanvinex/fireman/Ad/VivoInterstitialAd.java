/*
 * Loads and shows interstitial ads of two kinds, image and video, against
 * CmgameActivity.getInstance(). Each load creates a fresh ad object and records materialType (1
 * for image, 2 for video), and onAdReady uses it to choose between showAd and showVideoAd. Before
 * showing, onAdReady pauses the game by calling its onPause and reports a bidding result. Failure,
 * click and close call onResume. The caller passes the image position id, while the video one
 * comes from settings.
 */
package com.lanvinex.fireman.Ad;

import android.util.Log;

import com.lanvinex.fireman.CmgameActivity;
import com.lanvinex.fireman.util.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VivoInterstitialAd {
    private static final String TAG = VivoInterstitialAd.class.getSimpleName();

    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams imageAdParams;
    private AdParams videoAdParams;

    /**
     * LoadImageAd sets this to 1 and loadVideoAd sets it to 2; onAdReady treats any value other
     * than 1 as video.
     */
    private int materialType;

    private static VivoInterstitialAd instance = null;

    /**
     * Nothing in this class changes it, so handleBidding compares against 0.
     */
    private int otherAdPrice = 0;   // 非 vivo 广告出价

    public static VivoInterstitialAd getInstance() {
        if (instance == null) {
            synchronized (VivoInterstitialAd.class) {
                if (instance == null) {
                    instance = new VivoInterstitialAd();
                }
            }
        }
        return instance;
    }

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener(){
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Calls the game activity's lifecycle method directly to pause it while the ad is up;
            // the matching onResume calls are in onAdFailed, onAdClick and onAdClose.
            CmgameActivity.getInstance().onPause();
            // The bid result is reported before the ad is shown.
            handleBidding();
            if(materialType == 1){
                showImgAd();
            }else{
                showVideoAd();
            }
        }
        // A failed load resumes the game, so no pause from onAdReady is left pending.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            CmgameActivity.getInstance().onResume();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            CmgameActivity.getInstance().onResume();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            CmgameActivity.getInstance().onResume();
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Uses the caller's position id; the media listener is attached here after loadAd has been
     * called.
     */
    public void LoadImageAd(String posId) {
        initImageAdParams(posId);
        materialType = 1;
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(CmgameActivity.getInstance(), imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(mediaListener);
    }

    public void loadVideoAd() {
        initVideoAdParams();
        materialType = 2;
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(CmgameActivity.getInstance(), videoAdParams, interstitialAdListener);
        // Here the media listener is attached before the load starts.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private void initImageAdParams(String posId) {
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setWxAppid("YOUR_WX_APP_ID");
        imageAdParams = builder.build();
    }

    private void initVideoAdParams(){
        String posId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setWxAppid("YOUR_WX_APP_ID");
        videoAdParams = builder.build();
    }

    private void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(CmgameActivity.getInstance());
        }
    }

    /**
     * Reports a win or loss for the loaded ad, using otherAdPrice as the competing bid.
     */
    private void handleBidding() {
        if (vivoInterstitialAd != null) {
            Log.d(TAG, "vivo ad price: " + vivoInterstitialAd.getPrice());
            // 为透传竞胜方需做最小出价加一的处理
            if (vivoInterstitialAd.getPrice() >= otherAdPrice) {
                int winPrice = otherAdPrice + 1;
                if (winPrice > vivoInterstitialAd.getPrice()) {
                    winPrice = vivoInterstitialAd.getPrice();
                }
                vivoInterstitialAd.sendWinNotification(winPrice);
            } else {
                // Sends 1 and the competing price.
                vivoInterstitialAd.sendLossNotification(1,otherAdPrice);
            }
        }
    }
}
