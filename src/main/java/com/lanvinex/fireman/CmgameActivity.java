/*
 * Entry activity of the game. onCreate stores the running instance in a static field, which
 * getInstance and getContext both return, and then starts SplashActivity on top of it. onPause and
 * onResume only call the Activity versions.
 */
package com.lanvinex.fireman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvinex.fireman.Ad.SplashActivity;

/**
 * 游戏页面，应用的入口：启动时先显示开屏广告
 */
public class CmgameActivity extends Activity {

    private static CmgameActivity instance;

    public static CmgameActivity getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the splash starts, because code that reads getContext needs it.
        instance = this;
        //开屏广告页盖在游戏上，结束后回到游戏
        startActivity(new Intent(this, SplashActivity.class));
    }

    /**
     * 插屏广告显示时暂停游戏
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 插屏广告关闭时恢复游戏
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
