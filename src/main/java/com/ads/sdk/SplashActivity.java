package com.ads.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltevel.heidong.vivo.MainActivity;

/**
 * Opened by JudgeInternActivity.showActivity; hands on to the game activity and closes.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so Back from the game does not return to it.
        finish();
    }
}
