/*
 * When run, starts MainActivity from the splash activity and then finishes the splash, so Back
 * from the main screen does not return to it.
 */
package androidx.base;

import android.content.Intent;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

/** Opens the main screen and closes the splash. */
public final class SplashDelayedTask implements Runnable {
    private final SplashActivity activity;

    public SplashDelayedTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
