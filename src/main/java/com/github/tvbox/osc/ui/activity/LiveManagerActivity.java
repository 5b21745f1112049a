/*
 * Manages the stored list of live source entries. The steps in init mirror a layout setup: it
 * finds the add button and list view, attaches a vertical layout manager and a new
 * LiveManagerAdapter, and registers add, item and back listeners that receive this activity. init
 * finishes with refreshList, which needs liveManagerAdapter to be set already. refreshList reads
 * "yykz_live_manager_list", guarantees one entry whose url is the empty string by prepending a
 * default when absent, persists the result and shows it.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.base.UrlEntry;
import androidx.base.LiveAddClickListener;
import androidx.base.LiveBackClickListener;
import androidx.base.LiveItemClickListener;
import androidx.base.ListStorage;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.LiveManagerAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Iterator;

import www.hjcmp.com.R;

public final class LiveManagerActivity extends BaseActivity {

    /**
     * Index 0, used so the default live source is prepended rather than appended.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView addButton;
    public RecyclerView gridView;

    public LiveManagerAdapter liveManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_manager;
    }

    @Override
    public void init() {
        View titleView = findViewById(R.id.view);
        initTitleBar(titleView);

        View find = findViewById(R.id.tvAdd);
        // Throws with this message if R.id.tvAdd is absent from the layout.
        Intrinsics.checkNotNullExpressionValue(find, "findViewById(R.id.tvAdd)");
        addButton = (TextView) find;

        View findViewById = findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mGridView)");
        gridView = (RecyclerView) findViewById;
        // The list view's own size does not depend on its contents.
        gridView.setHasFixedSize(true);

        RecyclerView recyclerView2 = gridView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridView");
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

        LiveManagerAdapter adapter = new LiveManagerAdapter();
        liveManagerAdapter = adapter;
        RecyclerView recyclerView3 = gridView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridView");
            throw null;
        }
        recyclerView3.setAdapter(adapter);

        TextView textView = addButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvAdd");
            throw null;
        }
        textView.setOnClickListener(new LiveAddClickListener(this));

        LiveManagerAdapter adapter2 = liveManagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveManagerAdapter");
            throw null;
        }
        // The listener gets the activity reference, so item clicks can act on this screen.
        adapter2.setOnItemClickListener(new LiveItemClickListener(this));

        View backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new LiveBackClickListener(this));

        // Requires liveManagerAdapter to be assigned; before that refreshList would throw.
        refreshList();
    }

    public final void refreshList() {
        // The stored value is cast to ArrayList<UrlEntry> without checking its element type.
        ArrayList<UrlEntry> arrayList = (ArrayList<UrlEntry>) ListStorage.getList("yykz_live_manager_list");

        Intrinsics.checkNotNullExpressionValue(arrayList, "data");
        // The loop checks every entry and clears the flag if any url is exactly "". Example: [B,
        // C] with non-empty urls becomes [default, B, C]; an empty list becomes [default].
        boolean shouldAddDefault = true;
        Iterator<UrlEntry> it = arrayList.iterator();
        while (it.hasNext()) {
            UrlEntry item = it.next();
            if (Intrinsics.areEqual(item.url, "")) {
                shouldAddDefault = false;
            }
        }
        if (shouldAddDefault) {
            arrayList.add(DEFAULT_VALUE, new UrlEntry("默认内置直播源", ""));
        }
        // Written back so the added default is stored and not inserted again on the next refresh.
        Hawk.put("yykz_live_manager_list", arrayList);

        LiveManagerAdapter adapter = liveManagerAdapter;
        if (adapter != null) {
            // setNewData replaces whatever the adapter showed before with this list.
            adapter.setNewData(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("liveManagerAdapter");
            throw null;
        }
    }
}
