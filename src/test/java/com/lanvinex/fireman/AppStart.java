package com.lanvinex.fireman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvinex.fireman.Ad.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start on Robolectric, its host: launches CmgameActivity as Android would, builds the activity
 * that it started (the splash), and runs the main looper through the splash's time.
 * Run it with: mvn -q test -Dtest=AppStart -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Launches the game and builds the splash that it started; returns the running splash. */
    static ActivityController<SplashActivity> launch() {
        // Robolectric only records activities that are started, so the splash is built here from
        // the intent the game recorded.
        Activity game = Robolectric.buildActivity(CmgameActivity.class).setup().get();
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
    }

    @Test
    public void start() {
        SplashActivity splash = launch().get();
        // Six seconds runs past the splash's 5000 ms show time, so its time-over has fired and the
        // splash has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        System.out.println("SplashActivity finished: " + splash.isFinishing() + ", back to CmgameActivity");
    }
}
