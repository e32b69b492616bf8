// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): what every ad of the stand-in does.
// It reaches no network: a load answers later on the main looper, with a view made on the activity
// in a solid colour of its own for each kind of ad.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAd {
    /** The bid of every ad of the stand-in; a test may set it. */
    public static int price;

    protected final Activity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected View view;
    protected boolean destroyed;
    private final AdParams adParams;
    private final int color;

    protected BaseAd(Activity activity, AdParams adParams, int color) {
        this.activity = activity;
        this.adParams = adParams;
        this.color = color;
    }

    public void loadAd() {
        handler.post(() -> {
            if (adParams.positionId.isEmpty()) {
                onFailed(new VivoAdError(402, "empty position id"));
                return;
            }
            view = makeView();
            view.setBackgroundColor(color);
            view.setOnClickListener(v -> {
                if (!destroyed) {
                    onClick();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!destroyed) {
                        onShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            onReady();
        });
    }

    /** Ends the ad: it reports nothing more, and its view leaves its parent. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected View makeView() {
        return new View(activity);
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    protected abstract void onShow();

    protected abstract void onClick();
}
