// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a loaded splash ad.
package com.vivo.mobilead.unified.splash.pro;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VSplashAd {
    private final View adView;
    AdInteractionListener interactionListener;

    VSplashAd(View adView) {
        this.adView = adView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdFailed(VivoAdError vivoAdError);

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();
    }
}
