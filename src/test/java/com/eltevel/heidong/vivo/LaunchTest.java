/*
 * Robolectric tests of the launch chain. JudgeInternActivity asks for the phone-state and storage
 * permissions when they are not held, and opens SplashActivity after any answer, or at once when
 * both are already granted. SplashActivity then opens MainActivity. nextStarted idles the main
 * looper before it reads a started intent, so work posted there has run first.
 */
package com.eltevel.heidong.vivo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ads.sdk.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The order counts, because assertArrayEquals compares these element by element with what the
     * launcher requested.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs pending main-looper work, then pops the most recently started intent and gives its
     * class name; it throws a NullPointerException if nothing was started.
     */
    private static String nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void missingPermissionsAreRequestedAndAnyAnswerOpensSplash() {
        // The same flow runs once with a denial and once with a grant, each on a new launcher
        // built by setupActivity.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            JudgeInternActivity launcher = Robolectric.setupActivity(JudgeInternActivity.class);
            ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
            assertArrayEquals(PERMISSIONS, request.requestedPermissions);
            // The answer below must carry this same request code, 1024.
            assertEquals(1024, request.requestCode);
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing opens before the answer: the last activity started is the system's request.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadowOf(launcher).peekNextStartedActivity().getAction());

            // The system would make this callback after its dialog; here both permissions get the
            // same answer.
            launcher.onRequestPermissionsResult(1024, PERMISSIONS, new int[]{answer, answer});
            assertEquals(SplashActivity.class.getName(), nextStarted(launcher));
        }
    }

    @Test
    public void grantedPermissionsOpenSplashWithoutAsking() {
        // Both permissions are granted before setup, so the launcher records no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        JudgeInternActivity launcher = Robolectric.setupActivity(JudgeInternActivity.class);
        assertNull(shadowOf(launcher).getLastRequestedPermission());
        assertEquals(SplashActivity.class.getName(), nextStarted(launcher));
    }

    @Test
    public void splashOpensGame() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }
}
