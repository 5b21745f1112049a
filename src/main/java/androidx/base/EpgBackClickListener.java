/*
 * Back button of the EPG manager screen: finishes that activity.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;

public final class EpgBackClickListener extends BackClickListener {
    public EpgBackClickListener(EpgManagerActivity activity) {
        super(activity);
    }
}
