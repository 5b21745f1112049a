/*
 * Lists the stored multi-API entries and wires their editing controls. init finds the add button
 * and list view, sets a vertical LinearLayoutManager and a new MultiApiManagerAdapter, then gives
 * the add button both a click and a long-click listener and sets item and back listeners, all
 * holding this activity. It calls refreshList last, because that method pushes data into the
 * adapter field set earlier. refreshList loads the list under "yykz_multi_api_manager_list",
 * stores it back unchanged and shows it, adding no default entry.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.base.ApiBackClickListener;
import androidx.base.ApiItemClickListener;
import androidx.base.ListStorage;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.ApiAddLongClickListener;
import androidx.base.ApiAddClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.MultiApiManagerAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class MultiApiManagerActivity extends BaseActivity {

    /**
     * Declared as in the sibling screens; refreshList here inserts nothing, so it is not read in
     * this class.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView addButton;
    public RecyclerView gridView;

    public MultiApiManagerAdapter multiApiManagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_api_manager;
    }

    @Override
    public void init() {
        View titleView = findViewById(R.id.view);
        initTitleBar(titleView);

        View find = findViewById(R.id.tvAdd);
        Intrinsics.checkNotNullExpressionValue(find, "findViewById(R.id.tvAdd)");
        addButton = (TextView) find;

        View findViewById = findViewById(R.id.mGridView);
        // A missing R.id.mGridView in the layout throws here with this text.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mGridView)");
        gridView = (RecyclerView) findViewById;
        gridView.setHasFixedSize(true);

        RecyclerView recyclerView2 = gridView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGridView");
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

        MultiApiManagerAdapter adapter = new MultiApiManagerAdapter();
        multiApiManagerAdapter = adapter;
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
        textView.setOnClickListener(new ApiAddClickListener(this));

        TextView textView2 = addButton;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvAdd");
            throw null;
        }
        // The same button carries a second, separate long-press action besides the click one.
        textView2.setOnLongClickListener(new ApiAddLongClickListener(this));

        MultiApiManagerAdapter adapter2 = multiApiManagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiApiManagerAdapter");
            throw null;
        }
        adapter2.setOnItemClickListener(new ApiItemClickListener(this));

        View backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new ApiBackClickListener(this));

        // Must follow the adapter assignment; refreshList throws if multiApiManagerAdapter is
        // still null.
        refreshList();
    }

    public final void refreshList() {
        Object hawkObject = ListStorage.getList("yykz_multi_api_manager_list");

        // Raw ArrayList cast: the element type is not checked anywhere on this path.
        ArrayList arrayList = (ArrayList) hawkObject;
        // Stores the list exactly as loaded; with no default entry, an empty stored list stays
        // empty.
        Hawk.put("yykz_multi_api_manager_list", arrayList);

        MultiApiManagerAdapter adapter = multiApiManagerAdapter;
        if (adapter != null) {
            // Replaces the adapter's data with the loaded list.
            adapter.setNewData(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("multiApiManagerAdapter");
            throw null;
        }
    }
}
