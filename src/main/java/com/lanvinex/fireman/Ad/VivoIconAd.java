/*
 * Loads a floating icon ad and shows it once it is ready. loadAd builds parameters with a position
 * id from settings and starts the load. onAdReady then calls showAd, which shows the icon on
 * CmgameActivity.getInstance() rather than on the activity passed to loadAd. closeAd destroys the
 * current icon, and a single lazily created instance holds it.
 */
package com.lanvinex.fireman.Ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.lanvinex.fireman.CmgameActivity;
import com.lanvinex.fireman.util.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class VivoIconAd {
    private static final String TAG = VivoIconAd.class.getSimpleName();

    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private AdParams adParams;

    private static VivoIconAd instance = null;

    /**
     * Creates the shared instance on first use, checking again under the class lock.
     */
    public static VivoIconAd getInstance() {
        if (instance == null) {
            synchronized (VivoIconAd.class) {
                if (instance == null) {
                    instance = new VivoIconAd();
                }
            }
        }
        return instance;
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Showing is driven by this callback, so the icon appears only after the load
            // completes.
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    protected void initAdParams() {
        // A fallback string is used when the "float_icon" setting is absent.
        String posId = SettingSp.getInstance().getStringValue("float_icon", "YOUR_FLOAT_ICON_POSITION_ID");
        adParams = new AdParams.Builder(posId)
                .setWxAppid("YOUR_WX_APP_ID")
                .build();
    }

    public void loadAd(Activity activity) {
        initAdParams();
        // Each call replaces the field with a new ad object, and closeAd reaches only the latest
        // one.
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    protected void showAd(){
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(CmgameActivity.getInstance());
        }
    }

    public void closeAd(){
        if(vivoFloatIconAd != null){
            vivoFloatIconAd.destroy();
        }
    }

    protected void showTip(String tip) {
        Toast.makeText(CmgameActivity.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }
}
