package androidx.base;

import com.github.tvbox.osc.ui.activity.LiveManagerActivity;
import com.github.tvbox.osc.ui.dialog.LiveManagerAddPopup;

import kotlin.Unit;

/** Add button of the live source screen: the add popup refreshes the list on save. */
public final class LiveAddClickListener extends AddClickListener {
    public LiveAddClickListener(LiveManagerActivity activity) {
        // The callback runs after a save and reloads this screen's list from storage.
        super(activity, () -> new LiveManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        }));
    }
}
