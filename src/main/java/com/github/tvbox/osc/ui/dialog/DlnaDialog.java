package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.base.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.CenterPopupView;

import www.hjcmp.com.R;

public final class DlnaDialog extends CenterPopupView {
    public DlnaDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dlna;
    }

    @Override
    public void onCreate() {}

    /**
     * Both overrides only reapply hideSystemUi so the bars stay hidden.
     */
    @Override
    public void onShow() {
        hideSystemUi();
    }

    @Override
    public void onDismiss() {
        hideSystemUi();
    }

    public final void hideSystemUi() {
        // ORs onto the current flags without clearing any. 4098 is
        // HIDE_NAVIGATION|IMMERSIVE_STICKY (2|4096), 6 adds FULLSCREEN (4), and 256/512/1024 are
        // the LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN flags.
        ContextUtils.getActivity(this).getWindow().getDecorView().setSystemUiVisibility(4098 | (ContextUtils.getActivity(this).getWindow().getDecorView().getSystemUiVisibility() | 1024 | 512 | 256) | 6);
    }
}
