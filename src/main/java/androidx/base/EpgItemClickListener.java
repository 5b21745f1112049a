/*
 * Row click on the EPG screen: stores the row's url under yykz_custom_epg_url.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;

public final class EpgItemClickListener extends SelectItemClickListener {
    public EpgItemClickListener(EpgManagerActivity activity) {
        super("yykz_custom_epg_url");
    }
}
