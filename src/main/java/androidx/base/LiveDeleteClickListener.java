/*
 * Row delete button of the live source list: removes the row and stores the remaining rows under
 * yykz_live_manager_list.
 */
package androidx.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.ui.adapter.LiveManagerAdapter;

public final class LiveDeleteClickListener extends DeleteClickListener {
    public LiveDeleteClickListener(BaseViewHolder holder, LiveManagerAdapter adapter, TextView view, ManagerItem item) {
        super(adapter, holder, "yykz_live_manager_list");
    }
}
