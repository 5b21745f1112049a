/*
 * Shows the stored list of EPG address entries and lets the user add, pick or leave. init finds
 * the add button and the list view, gives the list a vertical LinearLayoutManager and a new
 * EpgManagerAdapter, and attaches the add, item and back listeners, each built with this activity.
 * It then calls refreshList. refreshList loads the list kept under "yykz_epg_manager" and makes
 * sure an entry with an empty url exists, inserting a default one first if none does. It then
 * saves the list back to Hawk and hands it to the adapter.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.base.UrlEntry;
import androidx.base.ListStorage;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.EpgAddClickListener;
import androidx.base.EpgItemClickListener;
import androidx.base.EpgBackClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.EpgManagerAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Iterator;

import www.hjcmp.com.R;

public final class EpgManagerActivity extends BaseActivity {

    /**
     * Insert position for the default entry, so a newly added default heads the list.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView addButton;
    public RecyclerView gridView;

    public EpgManagerAdapter epgManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_epg_manager;
    }

    @Override
    public void init() {
        View titleView = findViewById(R.id.view);
        initTitleBar(titleView);
        View find = findViewById(R.id.tvAdd);
        // Kotlin's checkNotNullExpressionValue throws a NullPointerException carrying this text if
        // the layout has no such view, so a wrong id fails here rather than later.
        Intrinsics.checkNotNullExpressionValue(find, "findViewById(R.id.tvAdd)");
        addButton = (TextView) find;
        View findViewById = findViewById(R.id.mGridView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mGridView)");
        gridView = (RecyclerView) findViewById;
        // Tells RecyclerView that changes to the items never resize the list view itself, so it
        // can skip relayout of the container.
        gridView.setHasFixedSize(true);
        
        RecyclerView recyclerView2 = gridView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridView");
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        
        EpgManagerAdapter adapter = new EpgManagerAdapter();
        epgManagerAdapter = adapter;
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
        textView.setOnClickListener(new EpgAddClickListener(this));

        EpgManagerAdapter adapter2 = epgManagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("epgManagerAdapter");
            throw null;
        }
        adapter2.setOnItemClickListener(new EpgItemClickListener(this));

        View backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new EpgBackClickListener(this));

        // Runs last because it reads epgManagerAdapter, which is null until the adapter is stored
        // above; called earlier it would reach throwUninitializedPropertyAccessException.
        refreshList();
    }

    public final void refreshList() {
        Object hawkObject = ListStorage.getList("yykz_epg_manager");

        // Unchecked cast: elements of another type would only fail when read as UrlEntry in the
        // loop.
        ArrayList<UrlEntry> arrayList = (ArrayList<UrlEntry>) hawkObject;
        Intrinsics.checkNotNullExpressionValue(arrayList, "data");
        // An empty url marks the built-in default. For example, stored [A] with a non-empty url
        // gives [default, A], while stored [default, A] is left as is.
        boolean shouldAddDefault = true;
        Iterator<UrlEntry> it = arrayList.iterator();
        while (it.hasNext()) {
            UrlEntry item = it.next();
            if (Intrinsics.areEqual(item.url, "")) {
                shouldAddDefault = false;
            }
        }
        if (shouldAddDefault) {
            arrayList.add(DEFAULT_VALUE, new UrlEntry("默认内置EPG地址", ""));
        }
        // Saving the list keeps the inserted default, so the next load finds it and inserts
        // nothing more.
        Hawk.put("yykz_epg_manager", arrayList);

        EpgManagerAdapter adapter = epgManagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("epgManagerAdapter");
            throw null;
        }
        adapter.setNewData(arrayList);
    }
}
