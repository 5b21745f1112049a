/*
 * Shows the splash layout, then hands off to the next screen through goToMain, which posts a
 * SplashDelayedTask on the splash container with a 300 ms delay. Every path through init ends in
 * goToMain, so the ad counters and flags read from Hawk only choose which branch is taken. Among
 * the ad callbacks, only onADClicked and onADDismissed also call goToMain.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.base.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.SplashDelayedTask;

import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

import www.hjcmp.com.R;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public FrameLayout splashContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        View titleView = findViewById(R.id.view);
        initTitleBar(titleView);

        View frameLayout = findViewById(R.id.splash_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "findViewById(R.id.splash_container)");
        splashContainer = (FrameLayout) frameLayout;

        // With no stored count, Hawk returns the default 0, so a fresh install goes straight to
        // goToMain.
        Object confValue = Hawk.get("ad_show_count", DEFAULT_VALUE);
        Intrinsics.checkNotNullExpressionValue(confValue, "get(HawkConfig.AD_SHOW_COUNT, 0)");
        int showCount = ((Number) confValue).intValue();

        // Only counts above 10 read the ad settings: a count of 10 goes to goToMain at once, while
        // 11 reads "ad_splash".
        if (showCount > 10) {
            Object adStatus = Hawk.get("ad_splash", "0");
            if (!Intrinsics.areEqual(adStatus, "4")) {
                long currentTimeMillis = System.currentTimeMillis();
                // The default 0L applies when no close day has been stored.
                Object closeDay = Hawk.get("ad_close_current_day", 0L);
                Intrinsics.checkNotNullExpressionValue(closeDay, "get(HawkConfig.AD_CLOSE_CURRENT_DAY, 0L)");
                if (!DateUtil.isSameDay(currentTimeMillis, ((Number) closeDay).longValue())) {
                    // both outcomes continue to goToMain below
                }
                goToMain();
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Home and back are consumed here so they cannot leave the splash screen while it
        // waits.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void goToMain() {
        FrameLayout frameLayout = splashContainer;
        if (frameLayout != null) {
            // The task runs on the main thread after 300 ms. Each call posts its own task, so a
            // click followed by a dismissal schedules two.
            frameLayout.postDelayed(new SplashDelayedTask(this), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("splashContainer");
            throw null;
        }
    }

    /**
     * The exposure, load, present and tick callbacks take no action; only clicks and dismissal
     * move on.
     */
    public void onADExposure() {
    }

    public void onADClicked() {
        goToMain();
    }

    public void onADLoaded(long j) {
    }

    public void onADDismissed() {
        goToMain();
    }

    public void onADPresent() {
    }

    public void onADTick(long j) {
    }
}
