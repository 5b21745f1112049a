/*
 * Finishes the given activity on click; the manager screens' back buttons are subclasses that only
 * pass their activity in.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

/** Back button: closes its screen. */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
