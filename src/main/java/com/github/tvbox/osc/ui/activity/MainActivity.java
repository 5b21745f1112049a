/*
 * Main screen. Its buttons lead to the EPG, live and multi-API manager screens and to a DLNA
 * popup, and it lists the API addresses stored under yykz_api_manager_list. The list reloads in
 * onResume and again after the add popup saves, so rows changed on other screens or in the popup
 * show up.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;

import androidx.base.ListStorage;
import androidx.base.SelectItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.ApiManagerAdapter;
import com.github.tvbox.osc.ui.dialog.ApiManagerAddPopup;
import com.github.tvbox.osc.ui.dialog.DlnaDialog;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import www.hjcmp.com.R;

/** Main screen: the way to each manager and the DLNA devices, and the list of API addresses. */
public class MainActivity extends BaseActivity {
    private final ApiManagerAdapter apiManagerAdapter = new ApiManagerAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        initTitleBar(findViewById(R.id.view));
        findViewById(R.id.btnEpg).setOnClickListener(v -> startActivity(new Intent(this, EpgManagerActivity.class)));
        findViewById(R.id.btnLive).setOnClickListener(v -> startActivity(new Intent(this, LiveManagerActivity.class)));
        findViewById(R.id.btnMultiApi).setOnClickListener(v -> startActivity(new Intent(this, MultiApiManagerActivity.class)));
        findViewById(R.id.btnDlna).setOnClickListener(v -> new XPopup.Builder(this).asCustom(new DlnaDialog(this)).show());
        // The popup's callback reloads the list once it has saved, so the new row appears without
        // leaving the screen.
        findViewById(R.id.tvAdd).setOnClickListener(v -> new XPopup.Builder(this).asCustom(new ApiManagerAddPopup(this, null, 0, () -> {
            refreshList();
            return Unit.INSTANCE;
        })).show());
        RecyclerView gridView = findViewById(R.id.mGridView);
        gridView.setLayoutManager(new LinearLayoutManager(this));
        gridView.setAdapter(apiManagerAdapter);
        // A row click stores that row's url under api_url, a key none of the manager screens use,
        // and redraws the rows.
        apiManagerAdapter.setOnItemClickListener(new SelectItemClickListener("api_url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    public void refreshList() {
        apiManagerAdapter.setNewData(ListStorage.getList("yykz_api_manager_list"));
    }
}
