// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a native express ad's view,
// with a close button at its top right.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private static final String TAG = VivoNativeExpressView.class.getSimpleName();

    private final UnifiedVivoNativeExpressAd ad;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAd ad) {
        super(context);
        this.ad = ad;
        Button close = new Button(context);
        close.setText("Close");
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0xFF9E9E9E)); // darker grey
        states.addState(new int[0], new ColorDrawable(0xFFEEEEEE)); // light grey
        close.setBackground(states);
        close.setOnClickListener(v -> ad.close());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The ad fills the room that the game gives it, as the game sizes that room to the ad. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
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
