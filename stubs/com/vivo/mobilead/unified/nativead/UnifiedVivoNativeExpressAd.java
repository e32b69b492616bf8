// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the native express ad, whose view the app places.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends BaseAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, adParams, 0xFF6A1B9A); // purple
        this.listener = listener;
    }

    @Override
    protected View makeView() {
        return new VivoNativeExpressView(activity, this);
    }

    void close() {
        if (!destroyed) {
            listener.onAdClose((VivoNativeExpressView) view);
        }
    }

    @Override
    protected void onReady() {
        listener.onAdReady((VivoNativeExpressView) view);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onShow() {
        listener.onAdShow((VivoNativeExpressView) view);
    }

    @Override
    protected void onClick() {
        listener.onAdClick((VivoNativeExpressView) view);
    }
}
