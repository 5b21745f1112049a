/*
 * Binds ManagerItem rows for the multi-API list, starting from an empty list. Each row shows the
 * item's name and URL. Its switch is checked only when the URL matches the string Hawk keeps under
 * yykz_multi_api_manager_url, empty when unset. Unlike the EPG and live adapters, every row, the
 * first included, keeps its delete button, which is wired to a MultiApiDeleteClickListener.
 */
package com.github.tvbox.osc.ui.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.ManagerItem;
import androidx.base.MultiApiDeleteClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class MultiApiManagerAdapter extends BaseQuickAdapter {
    public MultiApiManagerAdapter() {
        super(R.layout.item_mutli_api_manager, new ArrayList());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        // Unchecked cast: non-ManagerItem entries throw here, and null holders or items throw in
        // the checks below.
        ManagerItem item = (ManagerItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tvName, item.name);
        baseViewHolder.setText(R.id.tvUrl, item.url);
        ((SwitchCompat) baseViewHolder.getView(R.id.open)).setChecked(Intrinsics.areEqual(item.url, Hawk.get("yykz_multi_api_manager_url", "")));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvDelete);
        textView.setOnClickListener(new MultiApiDeleteClickListener(this, textView, item, baseViewHolder));
    }
}
