package com.jalvonex.gatesaflow_bakeryapp;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import runnables.ActivityTask;


/**
 * Shows the splash layout, then hands off after a short delay.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // API 31+ uses the platform splash screen implementation.
        SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        // Hand off after the splash delay.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ActivityTask(17, this), 1500L);
    }
}
