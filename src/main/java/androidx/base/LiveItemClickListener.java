/*
 * Row click on the live source screen: stores the row's url under yykz_custom_live_url.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;

public final class LiveItemClickListener extends SelectItemClickListener {
    public LiveItemClickListener(LiveManagerActivity activity) {
        super("yykz_custom_live_url");
    }
}
