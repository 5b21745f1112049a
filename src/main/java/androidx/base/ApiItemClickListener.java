/*
 * Row click on the multi-API screen: stores the clicked row's url under
 * yykz_multi_api_manager_url.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;

public final class ApiItemClickListener extends SelectItemClickListener {
    public ApiItemClickListener(MultiApiManagerActivity activity) {
        super("yykz_multi_api_manager_url");
    }
}
