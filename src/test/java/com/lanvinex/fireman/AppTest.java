/*
 * Robolectric tests that start the app through AppStart.launch and then drive each ad wrapper
 * against the stub SDK. launch builds CmgameActivity and the splash it started. The stub ads
 * answer a load by posting to the main looper, so each test idles the looper before it checks
 * views, dialogs, log lines or lifecycle calls.
 */
package com.lanvinex.fireman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvinex.fireman.Ad.SplashActivity;
import com.lanvinex.fireman.Ad.VivoBannerAd;
import com.lanvinex.fireman.Ad.VivoIconAd;
import com.lanvinex.fireman.Ad.VivoInterstitialAd;
import com.lanvinex.fireman.Ad.VivoNativeExpressAd;
import com.vivo.mobilead.unified.base.BaseAd;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job of the app, run as the game runs it: on the running CmgameActivity, after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void resetPrice() {
        // Every stub ad reads this one static bid, so a value set by one test must not leak into
        // the next.
        BaseAd.price = 0;
    }

    @Test
    public void startingTheGameStartsTheSplash() {
        Activity game = Robolectric.buildActivity(CmgameActivity.class).setup().get();
        // getNextStartedActivity gives the intent that onCreate passed to startActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheAdAndFinishesWhenItsTimeIsOver() {
        SplashActivity splash = AppStart.launch().get();
        // Idling runs the posted load, so the ad view lands in fl_container. The stub posts
        // onAdTimeOver 5000 ms after that view is attached, and the 5 s idle that follows reaches
        // it.
        idle();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.fl_container)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithNoPositionIdFinishesOnFailure() {
        // With an empty position id, the stub fails the load with error 402 and makes no view. The
        // test expects the splash to read this key from "setting", finish, and leave its container
        // empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_position_id", "").commit();
        SplashActivity splash = AppStart.launch().get();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void bannerShowsAtTheTopRightAndCloses() {
        Activity game = game();
        VivoBannerAd.getInstance().loadAd(game);
        idle();
        FrameLayout container = (FrameLayout) content(game).getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        Point size = new Point();
        game.getWindowManager().getDefaultDisplay().getSize(size);
        // The expected margins are 10 from the top and half the display width plus 10 from the
        // left. For example, a display 320 px wide gives a leftMargin of 170.
        assertEquals(10, params.topMargin);
        assertEquals(size.x / 2 + 10, params.leftMargin);
        assertEquals(1, container.getChildCount());
        // closeAd is expected to remove the banner view at once, without idling the looper.
        VivoBannerAd.getInstance().closeAd();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void floatIconShowsOnTheGameAndCloses() {
        Activity game = game();
        VivoIconAd.getInstance().loadAd(game);
        idle();
        // The icon is the content frame's first child, so it shows over the game.
        assertTrue(content(game).getChildAt(0).isAttachedToWindow());
        VivoIconAd.getInstance().closeAd();
        assertEquals(0, content(game).getChildCount());
    }

    @Test
    public void interstitialImagePausesTheGameBidsShowsAndResumesOnClose() {
        List<String> lifecycle = recordLifecycle(game());
        // The bid is set before the load, so the wrapper reads 5 from getPrice. The test then
        // expects a win notification with argument 1 to be logged.
        BaseAd.price = 5;
        VivoInterstitialAd.getInstance().LoadImageAd("image");
        idle();
        assertEquals(List.of("onActivityPaused"), lifecycle);
        assertTrue(logged("UnifiedVivoInterstitialAd", "sendWinNotification: 1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog fires the stub's onAdClose, and the game is expected to resume.
        dialog.dismiss();
        idle();
        assertEquals(List.of("onActivityPaused", "onActivityResumed"), lifecycle);
    }

    @Test
    public void interstitialVideoShows() {
        game();
        VivoInterstitialAd.getInstance().loadVideoAd();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The stub's showVideoAd calls onVideoStart on the media listener, which is expected to
        // log under this tag.
        assertTrue(logged("VivoInterstitialAd", "onVideoStart"));
    }

    @Test
    public void interstitialThatFailsResumesTheGameAndShowsNothing() {
        List<String> lifecycle = recordLifecycle(game());
        // An empty position id makes the stub report onAdFailed. The test expects only a resume
        // and no dialog at all.
        VivoInterstitialAd.getInstance().LoadImageAd("");
        idle();
        assertEquals(List.of("onActivityResumed"), lifecycle);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeExpressShowsCentredAndEmptiesOnHideAndOnItsClose() {
        Activity game = game();
        VivoNativeExpressAd ad = VivoNativeExpressAd.getInstance();
        // With 300 passed in, the container is expected to be 400 by 300 and centred.
        ad.initAdParams(game, 300);
        ad.LoadAd(game, 300);
        idle();
        FrameLayout container = (FrameLayout) content(game).getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(List.of(400, 300, Gravity.CENTER), List.of(params.width, params.height, params.gravity));
        assertEquals(1, container.getChildCount());
        ad.hideAd();
        assertEquals(0, container.getChildCount());

        // This loads again into the same container. The express view's only child is its Close
        // button, and clicking it reaches the listener's onAdClose.
        ad.LoadAd(game, 300);
        idle();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    private static Activity game() {
        // launch runs CmgameActivity.onCreate, which sets the static instance; the splash stays
        // running above it.
        AppStart.launch();
        return CmgameActivity.getInstance();
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        // This runs only tasks already due, so delayed posts such as the splash's 5 s timeout stay
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String msg) {
        // Matches whole messages exactly, among the lines logged under the given tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /** The pauses and resumes of the game, as the application's lifecycle callbacks see them. */
    private static List<String> recordLifecycle(Activity game) {
        // A dynamic proxy implements every callback. It records only pauses and resumes whose
        // activity argument is the game, and returns null for the rest, which all return void.
        // Only calls after registration are seen.
        List<String> calls = new ArrayList<>();
        ((Application) game.getApplicationContext()).registerActivityLifecycleCallbacks(
                (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(AppTest.class.getClassLoader(),
                        new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                            if (args[0] == game && method.getName().matches("onActivity(Paused|Resumed)")) {
                                calls.add(method.getName());
                            }
                            return null;
                        }));
        return calls;
    }
}
