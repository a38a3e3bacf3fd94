/*
 * Robolectric tests of MainActivity's ad and analytics hooks. buy(code) is called with different
 * codes, and the results are read from the stubs' logs under "UMeng" and "Unity", from the toasts
 * Robolectric records, and from Video_AD's static fields. Those fields are static and outlive an
 * activity, so startGame clears them before it builds a new activity. Each test idles the main
 * looper so the stub loader's posted answers run.
 */
package com.eltevel.heidong.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import com.ads.sdk.Video_AD;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void startGame() {
        // Without this reset, a banner or video left by an earlier test would change the child
        // counts and null checks below.
        Video_AD.mBannerContainer = null;
        Video_AD.mttFullVideoAd = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        // Lets the stub loader answer the preload, so mttFullVideoAd is set before any test body
        // runs.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the messages logged under tag, in log order; the tests treat no logs as an empty list.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startTurnsOnAnalyticsAndPreloadsVideo() {
        assertTrue(logs("UMeng").contains("init MainActivity"));
        assertTrue(ShadowToast.showedToast("FullVideoAd loaded"));
        assertNotNull(Video_AD.mttFullVideoAd);
    }

    @Test
    public void bannerIsAddedOnceAndToastsItsClick() {
        // The content view's child count is taken before two buy(3) calls and after them, and it
        // must grow by exactly one.
        ViewGroup content = game.findViewById(android.R.id.content);
        int children = content.getChildCount();
        game.buy(3);
        idle();
        game.buy(3);
        idle();
        assertEquals(children + 1, content.getChildCount());
        ViewGroup container = Video_AD.mBannerContainer;
        assertSame(content, container.getParent());
        assertEquals(600, container.getLayoutParams().width);
        assertEquals(257, container.getLayoutParams().height);
        assertEquals(1, container.getChildCount());

        // A click on the stub banner's view goes through its interaction listener to the app's
        // toast.
        container.getChildAt(0).performClick();
        assertEquals("广告被点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoRewardIsSentWhetherOrNotAVideoIsLoaded() {
        // There is no idle between the two calls, so no load can answer in between.
        game.buy(6);
        game.buy(6);
        idle();
        // The first shows the loaded video; the second finds none and only starts a load.
        assertEquals(List.of("null", "load"), logs("oppenADS_VIDEO"));
        assertTrue(ShadowToast.showedToast("FullVideoAd show"));
        assertEquals(List.of("Player AirDropBigger 9", "Player AirDropBigger 9"), logs("Unity"));
        // The load started by the second call has answered during idle, so a video is ready again.
        assertNotNull(Video_AD.mttFullVideoAd);
    }

    @Test
    public void codeFourPlaysVideoAndSendsReward() {
        game.buy(4);
        idle();
        assertTrue(ShadowToast.showedToast("FullVideoAd show"));
        assertEquals(List.of("Player AirDropBigger 9"), logs("Unity"));
    }

    @Test
    public void interstitialShowsVideoOnly() {
        game.buy(100);
        idle();
        assertTrue(ShadowToast.showedToast("FullVideoAd show"));
        // Code 100 shows the video but sends nothing to Unity, whereas codes 4 and 6 also send the
        // reward.
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void ignoredCodesDoNothing() {
        TTFullScreenVideoAd loaded = Video_AD.mttFullVideoAd;
        int toasts = ShadowToast.shownToastCount();
        // Each of these codes must return the empty string, and the checks after idle show they
        // queued nothing either.
        for (int code : new int[]{0, 13, 99}) {
            assertEquals("", game.buy(code));
        }
        idle();
        assertSame(loaded, Video_AD.mttFullVideoAd);
        assertNull(Video_AD.mBannerContainer);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void analyticsFollowSessionAndExit() {
        // Pausing and resuming must log exactly these two session events last, in this order.
        controller.pause().resume();
        List<String> events = logs("UMeng");
        assertEquals(List.of("onPause MainActivity", "onResume MainActivity"),
                events.subList(events.size() - 2, events.size()));

        // Robolectric records the process kill instead of ending the test JVM, so wasKilled can
        // check it.
        UMengSDK.onExit();
        assertTrue(logs("UMeng").contains("onKillProcess MainActivity"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void failedVideoLoadToastsTheError() {
        // An empty code id makes the stub loader answer with its error, and that message must
        // become the latest toast.
        Video_AD.loadVideo("", 2);
        idle();
        assertEquals("ad slot has no code id", ShadowToast.getTextOfLatestToast());
    }

    /**
     * At 400 x 700 dp and hdpi, which is 1.5 pixels per dp, 400 x 1.5 = 600 and 700 x 1.5 = 1050,
     * so both getters give pixels, not dp.
     */
    @Test
    @Config(qualifiers = "w400dp-h700dp-hdpi")
    public void screenSizeIsInPixels() {
        assertEquals(600, Video_AD.getScreenWidth());
        assertEquals(1050, Video_AD.getScreenHeight());
    }
}
