// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the interstitial image or video ad,
// shown in a dialog over the activity; dismissing the dialog closes the ad.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends BaseAd {
    private static final String TAG = UnifiedVivoInterstitialAd.class.getSimpleName();

    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams, 0xFF2E7D32); // green
        this.listener = listener;
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void showAd() {
        show(activity);
    }

    public void showVideoAd(Activity activity) {
        show(activity);
        mediaListener.onVideoStart();
    }

    private void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (!destroyed) {
                listener.onAdClose();
            }
        });
        dialog.show();
    }

    public int getPrice() {
        return price;
    }

    public void sendWinNotification(int price) {
        Log.d(TAG, "sendWinNotification: " + price);
    }

    public void sendLossNotification(int reason, int winPrice) {
        Log.d(TAG, "sendLossNotification: " + reason + ", " + winPrice);
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
    }

    @Override
    protected void onClick() {
        listener.onAdClick();
    }
}
