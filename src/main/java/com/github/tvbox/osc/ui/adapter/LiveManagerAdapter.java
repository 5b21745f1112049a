/*
 * Binds ManagerItem rows for the live-source list, starting from an empty list. Each row shows the
 * item's name and URL. Its switch is checked only when the URL equals the string Hawk stores under
 * yykz_custom_live_url, empty when unset. Every row but the first gets a visible delete button
 * wired to a LiveDeleteClickListener.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.LiveDeleteClickListener;
import androidx.base.ManagerItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class LiveManagerAdapter extends BaseQuickAdapter {
    public LiveManagerAdapter() {
        super(R.layout.item_live_manager, new ArrayList());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        // Unchecked cast, so the list must contain only ManagerItem objects; the checks below
        // throw on a null holder or item.
        ManagerItem item = (ManagerItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tvName, item.name);
        baseViewHolder.setText(R.id.tvUrl, item.url);
        ((SwitchCompat) baseViewHolder.getView(R.id.open)).setChecked(Intrinsics.areEqual(item.url, Hawk.get("yykz_custom_live_url", "")));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvDelete);
        // Row 0 is protected from deletion: INVISIBLE keeps the layout aligned, and the else
        // branch restores VISIBLE on recycled holders.
        if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Setting the listener on each bind replaces the one left by the holder's earlier item.
        textView.setOnClickListener(new LiveDeleteClickListener(baseViewHolder, this, textView, item));
    }
}
