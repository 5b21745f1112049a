/*
 * Binds ManagerItem rows for the API list, starting from an empty list. Each row shows the item's
 * name and URL. Its switch is checked only when the URL equals the string Hawk holds under
 * api_url, which is empty when unset. Its delete button gets an ApiDeleteClickListener built from
 * this adapter, the button, the item and the holder.
 */
package com.github.tvbox.osc.ui.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.base.ApiDeleteClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.ManagerItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class ApiManagerAdapter extends BaseQuickAdapter {
    public ApiManagerAdapter() {
        super(R.layout.item_api_manager, new ArrayList());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        // The cast is unchecked, so the list must hold only ManagerItem objects, and the two
        // checks that follow throw on a null holder or item.
        ManagerItem item = (ManagerItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tvName, item.name);
        baseViewHolder.setText(R.id.tvUrl, item.url);
        ((SwitchCompat) baseViewHolder.getView(R.id.open)).setChecked(Intrinsics.areEqual(item.url, Hawk.get("api_url", "")));
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvDelete);
        // setOnClickListener replaces the listener from the holder's previous item, so a recycled
        // row acts on the item bound now.
        textView.setOnClickListener(new ApiDeleteClickListener(this, textView, item, baseViewHolder));
    }
}
