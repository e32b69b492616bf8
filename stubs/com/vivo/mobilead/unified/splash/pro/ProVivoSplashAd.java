// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the splash ad.
// Its view reports onAdShow once attached, and onAdTimeOver 5 s later.
package com.vivo.mobilead.unified.splash.pro;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class ProVivoSplashAd extends BaseAd {
    private static final long SHOW_MILLIS = 5000;

    private final ProVivoSplashAdListener listener;
    private VSplashAd splashAd;

    public ProVivoSplashAd(Activity activity, ProVivoSplashAdListener listener, AdParams adParams) {
        super(activity, adParams, 0xFF1565C0); // blue
        this.listener = listener;
    }

    @Override
    protected void onReady() {
        splashAd = new VSplashAd(view);
        listener.onAdLoadSuccess(splashAd);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        splashAd.interactionListener.onAdShow();
        handler.postDelayed(() -> splashAd.interactionListener.onAdTimeOver(), SHOW_MILLIS);
    }

    @Override
    protected void onClick() {
        splashAd.interactionListener.onAdClick();
    }
}
