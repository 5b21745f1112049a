/*
 * Row delete button of the EPG list: removes the row and stores the remaining rows under
 * yykz_epg_manager.
 */
package androidx.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.ui.adapter.EpgManagerAdapter;

public final class EpgDeleteClickListener extends DeleteClickListener {
    public EpgDeleteClickListener(BaseViewHolder holder, EpgManagerAdapter adapter, TextView view, ManagerItem item) {
        super(adapter, holder, "yykz_epg_manager");
    }
}
