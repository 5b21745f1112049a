/*
 * Centered popup with layout dialog_dlna and no view setup of its own. Both when it shows and when
 * it is dismissed, it reapplies fullscreen immersive-sticky flags to the hosting activity's
 * window, so the bars stay hidden while it is up and after it closes.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.View;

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

    @Override
    public void onShow() {
        hideSystemUi();
    }

    @Override
    public void onDismiss() {
        hideSystemUi();
    }

    /**
     * ContextUtils.getActivity resolves the activity hosting this view, so the flags land on that
     * activity's decor view and affect the whole screen, not just the popup.
     */
    public final void hideSystemUi() {
        // ORs onto the current flags without clearing any.
        ContextUtils.getActivity(this).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | (ContextUtils.getActivity(this).getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
