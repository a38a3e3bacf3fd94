/*
 * Entry activity that collects runtime permissions and then hands off to SplashActivity. onCreate
 * stores itself in the static activity field, which showActivity later uses to start the splash
 * screen and finish. On newer platforms it first asks for any missing phone-state and storage
 * permissions. The result callback moves on whether or not they were granted.
 */
package com.eltevel.heidong.vivo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.ads.sdk.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class JudgeInternActivity extends Activity {
    public static JudgeInternActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        // The test is strictly greater than 23, so SDK_INT 23 goes straight to showActivity while
        // 24 goes through checkAndRequestPermission.
        if(Build.VERSION.SDK_INT>23){
            checkAndRequestPermission();
        } else {
            showActivity();
        }
    }

    @TargetApi(23)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            showActivity();
        } else {
            // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult compares against; the
            // activity stays open until that callback arrives.
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both branches call showActivity, so a denial or a different request code still leads to
        // the splash screen.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showActivity();
        } else {
            // 未获得全部授权也继续进入
            showActivity();
        }
    }

    /**
     * Any single denial returns false; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void showActivity(){
        // Posting with zero delay on a Handler bound to the calling thread waits until the current
        // callback returns before switching; it needs activity to have been set in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, SplashActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 0);
    }
}
