// Stand-in for XPopup (no registry serves it): the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A popup laid over the activity's window: its content is inflated from getImplLayoutId on the
 * first show, and a click beside the content dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {
    private final int gravity;
    private boolean created;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(0x99000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Called after the popup is shown. */
    public void onShow() {
    }

    /** Called after the popup is dismissed. */
    public void onDismiss() {
    }

    /**
     * Shows at once with no animation, so onShow runs inside this call, and onDismiss runs inside
     * dismiss; XPopup calls them after its animations.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) content.getLayoutParams()).gravity = gravity;
                content.setClickable(true);
                addView(content);
            }
            onCreate();
        }
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this);
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        // Fragments that live in this popup go with it, so the same layout can be shown again.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            for (Fragment fragment : manager.getFragments()) {
                if (fragment.getId() != 0 && findViewById(fragment.getId()) != null) {
                    manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }
}
