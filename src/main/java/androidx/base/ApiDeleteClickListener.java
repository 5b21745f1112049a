/*
 * Row delete button of the API address list: removes the row and stores the remaining rows under
 * yykz_api_manager_list.
 */
package androidx.base;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.ui.adapter.ApiManagerAdapter;

public final class ApiDeleteClickListener extends DeleteClickListener {
    public ApiDeleteClickListener(ApiManagerAdapter adapter, TextView view, ManagerItem item, BaseViewHolder holder) {
        super(adapter, holder, "yykz_api_manager_list");
    }
}
