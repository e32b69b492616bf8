/*
 * Singleton that reads string and int settings from the private SharedPreferences file "setting".
 * It opens that file through CmgameActivity's static context on every call.
 */
package com.lanvinex.fireman.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvinex.fireman.CmgameActivity;

/**
 * 应用设置：广告位id和开屏拉取时长，保存在SharedPreferences中
 */
public class SettingSp {

    private static final String NAME = "setting";

    private static SettingSp instance = new SettingSp();

    private SettingSp() {
    }

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences getSp() {
        // This works only after CmgameActivity.onCreate has run; before that getContext returns
        // null and this call throws.
        return CmgameActivity.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }
}
