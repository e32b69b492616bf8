/*
 * Process-wide holder for the most recent splash ad. SplashActivity writes it on load, reads it
 * when showing, and clears it on destroy.
 */
package com.lanvinex.fireman.Ad;

import com.vivo.mobilead.unified.splash.pro.VSplashAd;

/**
 * 单例类，保存VSplashAd，方便在其他地方获取
 */
public class SplashManager {

    private static SplashManager instance = new SplashManager();
    private VSplashAd splashAd;

    private SplashManager() {
    }

    public static SplashManager from() {
        return instance;
    }

    public VSplashAd getSplashAd() {
        return splashAd;
    }

    public void setSplashAd(VSplashAd splashAd) {
        this.splashAd = splashAd;
    }
}
