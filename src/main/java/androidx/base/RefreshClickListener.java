/*
 * Restarts DLNA discovery from an empty state. It clears the manager's device list and gives the
 * adapter a new empty list before asking DlnaManager to search again, so the list starts empty for
 * the new search.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

import java.util.ArrayList;

/** Clears the devices and their list, and searches again. */
public final class RefreshClickListener implements View.OnClickListener {
    private final DlnaFragment fragment;

    public RefreshClickListener(DlnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DlnaManager.getInstance().devices.clear();
        fragment.getAdapter().setNewData(new ArrayList());
        DlnaManager.getInstance().search(null, 60);
    }
}
