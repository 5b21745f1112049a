/*
 * Back button of the multi-API manager screen: finishes that activity.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;

public final class ApiBackClickListener extends BackClickListener {
    public ApiBackClickListener(MultiApiManagerActivity activity) {
        super(activity);
    }
}
