/*
 * Shows each search-history string in the flow_tag view of an item_flow_history row, starting from
 * an empty list; an item that is not a String throws on the cast.
 */
package com.github.tvbox.osc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import www.hjcmp.com.R;

public class SearchHistoryAdapter extends BaseQuickAdapter {

    public SearchHistoryAdapter() {
        super(R.layout.item_flow_history, new ArrayList<String>());
    }

    @Override
    public void convert(BaseViewHolder holder, Object s) {
        holder.setText(R.id.flow_tag, (String) s);
    }
}
