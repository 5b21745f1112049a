/*
 * Row delete button of the multi-API list: removes the row and stores the remaining rows under
 * yykz_multi_api_manager_list.
 */
package androidx.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.ui.adapter.MultiApiManagerAdapter;

public final class MultiApiDeleteClickListener extends DeleteClickListener {
    public MultiApiDeleteClickListener(MultiApiManagerAdapter adapter, TextView view, ManagerItem item, BaseViewHolder holder) {
        super(adapter, holder, "yykz_multi_api_manager_list");
    }
}
