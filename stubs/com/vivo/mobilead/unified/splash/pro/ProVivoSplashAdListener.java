// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): what a splash load reports.
package com.vivo.mobilead.unified.splash.pro;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface ProVivoSplashAdListener {
    void onAdFailed(VivoAdError vivoAdError);

    void onAdLoadSuccess(VSplashAd vSplashAd);
}
