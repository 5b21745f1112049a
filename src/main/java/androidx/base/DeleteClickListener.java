package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

/** Delete button of a row: removes the row and stores what is left under key. */
public class DeleteClickListener implements View.OnClickListener {
    private final BaseQuickAdapter adapter;
    private final BaseViewHolder holder;
    private final String key;

    public DeleteClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, String key) {
        this.adapter = adapter;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so rows shifted by earlier deletes still remove the
        // right entry.
        adapter.remove(holder.getAbsoluteAdapterPosition());
        // Stores the adapter's whole remaining list, which replaces what was stored under key.
        Hawk.put(key, adapter.getData());
    }
}
