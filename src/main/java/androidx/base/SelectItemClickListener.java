package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;

/** Row click: stores the row's url under key, so that only that row's switch is on. */
public class SelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final String key;

    public SelectItemClickListener(String key) {
        this.key = key;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Hawk.put(key, ((ManagerItem) adapter.getData().get(position)).url);
        // Every row is rebound, because the switch of the previously selected row must turn off
        // too.
        adapter.notifyDataSetChanged();
    }
}
