package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;
import com.github.tvbox.osc.ui.dialog.EpgManagerAddPopup;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

/** Add button of the EPG screen: opens the add popup, which refreshes the list on save. */
public final class EpgAddClickListener implements View.OnClickListener {
    private final EpgManagerActivity activity;

    public EpgAddClickListener(EpgManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(activity).asCustom(new EpgManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        })).show();
    }
}
