/*
 * Drives the app by hand rather than checking results. run follows the launch chain: it pops each
 * started intent and builds the next activity from that intent. idle comes after every step; it
 * drains the main looper, where the stub SDK answers loads, then prints only the toasts not yet
 * printed, counted by the static toastsShown.
 */
package com.eltevel.heidong.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import com.ads.sdk.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: plays the Android system and Unity around the app. Launches the app, grants the
 * permissions it asks for, follows it to the game, then calls buy(code) for each code of
 * -Dcodes=3,6,... and prints the log (Unity's messages under "Unity") and the toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Sends Robolectric's log to standard output, so Unity messages and analytics events print
        // among the toasts.
        ShadowLog.stream = System.out;
        JudgeInternActivity launcher = Robolectric.setupActivity(JudgeInternActivity.class);
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permissions are granted before the answer, so any later check finds them held, as
        // the granted answer says.
        shadowOf(launcher.getApplication()).grantPermissions(permissions);
        launcher.onRequestPermissionsResult(1024, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Activity splash = follow(launcher, SplashActivity.class);
        MainActivity game = (MainActivity) follow(splash, MainActivity.class);
        idle();
        // An unset property gives "", which splits into one empty part and is skipped, as is the
        // empty part of "3,,6"; a part of only spaces, or one that is not a number, makes parseInt
        // throw NumberFormatException.
        for (String code : System.getProperty("codes", "").split(",")) {
            if (code.isEmpty()) {
                continue;
            }
            System.out.println("--- buy(" + code + ")");
            game.buy(Integer.parseInt(code.trim()));
            idle();
        }
    }

    /**
     * Pops the last intent started by from, prints its target, and builds and starts to with that
     * intent; it throws a NullPointerException if nothing was started.
     */
    private static Activity follow(Activity from, Class<? extends Activity> to) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("--- started " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    /**
     * The number of toasts already printed, so each idle prints only the new ones.
     */
    private static int toastsShown;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            // Reads the text field of the toast's shadow by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
    }
}
