/*
 * Centered popup with layout dialog_detail_desc that writes the text fixed at construction into
 * tvDesc when its view is created; getContent returns that same text.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.CenterPopupView;

import www.hjcmp.com.R;

/**
 * Centered popup that shows content as plain text. A null content is rejected in the
 * constructor.
 */
public final class DetailDescDialog extends CenterPopupView {
    public final String content;

    public DetailDescDialog(Context context, String content) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_desc;
    }

    /**
     * The text is set here rather than in the constructor because findViewById can only find
     * tvDesc once the popup's layout exists.
     */
    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tvDesc)).setText(this.content);
    }

    public final String getContent() {
        return content;
    }
}
