/*
 * Back button of the live source manager screen: finishes that activity.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;

public final class LiveBackClickListener extends BackClickListener {
    public LiveBackClickListener(LiveManagerActivity activity) {
        super(activity);
    }
}
