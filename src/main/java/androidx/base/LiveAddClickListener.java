package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;
import com.github.tvbox.osc.ui.dialog.LiveManagerAddPopup;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

/** Add button of the live source screen: opens the add popup, which refreshes the list on save. */
public final class LiveAddClickListener implements View.OnClickListener {
    private final LiveManagerActivity activity;

    public LiveAddClickListener(LiveManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(activity).asCustom(new LiveManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        })).show();
    }
}
