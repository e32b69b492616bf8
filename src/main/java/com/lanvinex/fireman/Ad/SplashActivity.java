/*
 * Shows a full-screen landscape splash ad, then closes itself. onCreate hides the system bars,
 * starts loading through loadLandscapeAd, and posts a finish after 6000 ms so the screen closes
 * even if no ad callback arrives. A successful load stores the ad in SplashManager, and
 * showSplashAd reads it back from there to add its view to the container. Load failure, show
 * failure, skip and time-over each finish the activity. onDestroy releases the ad, clears the
 * SplashManager slot and removes the pending finish.
 */
package com.lanvinex.fireman.Ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvinex.fireman.R;
import com.lanvinex.fireman.util.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAd;
import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAdListener;
import com.vivo.mobilead.unified.splash.pro.VSplashAd;

public class SplashActivity extends Activity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    private FrameLayout flContainer;             // 广告容器
    private View adView;                         // 广告视图
    private ProVivoSplashAd splashAd;            // 声明开屏Pro广告
    private VSplashAd vSplashAd;                 // 声明开屏视图广告
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, which
     * is where the delayed finish runs.
     */
    private Handler handler = new Handler();

    private AdParams adParams;

    /**
     * 广告加载监听
     */
    private ProVivoSplashAdListener proVivoSplashAdListener = new ProVivoSplashAdListener() {
        // A load failure ends the splash at once instead of waiting for the 6-second fallback.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
            finish();
        }

        @Override
        public void onAdLoadSuccess(VSplashAd vSplashAd) {
            Log.d(TAG, "onAdLoadSuccess");
            //广告加载成功后再进行添加广告view
            SplashActivity.this.vSplashAd = vSplashAd;
            //把加载成功的vSplashAd保存到单例中方便可以在其他地方获取
            SplashManager.from().setSplashAd(vSplashAd);
            //广告显示
            showSplashAd();
        }
    };

    /**
     * 广告交互监听
     */
    private VSplashAd.AdInteractionListener adInteractionListener = new VSplashAd.AdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        // Whichever of failure, skip or time-over arrives first ends the splash; onAdShow and
        // onAdClick leave it open.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
            finish();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            finish();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onSplashActivity");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_pro_splash_detail);

        loadLandscapeAd();//加载横版广告

        // Fallback close after 6000 ms, whatever the ad does; onDestroy removes this callback so
        // it does not run after the activity is gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },6000);
    }

    /**
     * 显示广告view
     */
    private void showSplashAd() {
        // The container is looked up on every call, so this works both after a fresh load and
        // after state restore.
        flContainer = findViewById(R.id.fl_container);
        // Reads from the singleton rather than the field; null means nothing has loaded yet or
        // onDestroy has cleared it, and then nothing is shown.
        VSplashAd splashAd = SplashManager.from().getSplashAd();
        if (splashAd == null) {
            return;
        }
        splashAd.setSplashInteractionListener(adInteractionListener);
        // A null view leaves the container empty.
        adView = splashAd.getAdView();
        if (adView != null) {
            flContainer.addView(adView);//将广告view添加到容器中
        }
    }

    /**
     * AdParams加载横版广告
     */
    private void loadLandscapeAd() {
        Log.d(TAG, "onSplashdestroy");
        //释放开屏广告，在不需要的时候
        if (splashAd != null) {
            splashAd.destroy();
        }
        initLandscapeParams();//初始化横版动广告参数类AdParams
        Log.d(TAG, "onSplashLoad");

        // The listener is bound here, so onAdLoadSuccess or onAdFailed arrives only after loadAd.
        splashAd = new ProVivoSplashAd(this, proVivoSplashAdListener, adParams);
        Log.d(TAG, "onSplashLoad");
        splashAd.loadAd();
    }


    /**
     * 释放广告和清空消息的发送
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        // Later reads of SplashManager get null instead of the ad just destroyed.
        SplashManager.from().setSplashAd(null);
        //取消handler的post的方法
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化横版广告参数类AdParams
     */
    private void initLandscapeParams() {
        Log.d(TAG, "onSplashinit");
        // The position id comes from settings, with a fallback string when the key is unset.
        String splashPositionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(splashPositionId);
        //设置广告拉取时长
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    /**
     * 状态恢复的时候，重新将广告添加到开屏页面上
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-adds the stored ad view after restore, using the same path as a fresh load.
        showSplashAd();
    }
}
