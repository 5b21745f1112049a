package androidx.base;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;
import com.github.tvbox.osc.ui.dialog.EpgManagerAddPopup;

import kotlin.Unit;

/** Add button of the EPG screen: the add popup refreshes the list on save. */
public final class EpgAddClickListener extends AddClickListener {
    public EpgAddClickListener(EpgManagerActivity activity) {
        // The callback runs after a save and reloads this screen's list from storage.
        super(activity, () -> new EpgManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        }));
    }
}
