package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.CenterPopupView;

import www.hjcmp.com.R;

/**
 * Centered popup that shows ceontent as plain text. A null ceontent is rejected in the
 * constructor.
 */
public final class DetailDescDialog extends CenterPopupView {
    public final String ceontent;

    public DetailDescDialog(Context context, String ceontent) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ceontent, "ceontent");
        this.ceontent = ceontent;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_desc;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tvDesc)).setText(this.ceontent);
    }

    public final String getCeontent() {
        return ceontent;
    }
}
