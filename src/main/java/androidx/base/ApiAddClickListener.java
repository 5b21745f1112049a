package androidx.base;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.github.tvbox.osc.ui.dialog.MultiApiManagerAddPopup;

import kotlin.Unit;

/** Add button of the multi-API screen: the add popup refreshes the list on save. */
public final class ApiAddClickListener extends AddClickListener {
    public ApiAddClickListener(MultiApiManagerActivity activity) {
        // The callback runs after a save and reloads this screen's list from storage.
        super(activity, () -> new MultiApiManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        }));
    }
}
