// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a native express ad's view,
// blank but for a small close view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private static final String TAG = VivoNativeExpressView.class.getSimpleName();
    private static final int CLOSE_PX = 48;

    private final UnifiedVivoNativeExpressAd ad;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAd ad) {
        super(context);
        this.ad = ad;
        View close = new View(context);
        close.setOnClickListener(v -> ad.close());
        addView(close, new LayoutParams(CLOSE_PX, CLOSE_PX, Gravity.TOP | Gravity.END));
    }

    /** The stand-in's express ads have no video: nothing is reported to the listener. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        ad.destroy();
    }

    public int getPrice() {
        return BaseAd.price;
    }

    public void sendWinNotification(int price) {
        Log.d(TAG, "sendWinNotification: " + price);
    }

    public void sendLossNotification(int reason, int winPrice) {
        Log.d(TAG, "sendLossNotification: " + reason + ", " + winPrice);
    }
}
