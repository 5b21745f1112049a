package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.github.tvbox.osc.ui.dialog.MultiApiManagerAddPopup;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

/** Add button of the multi-API screen: opens the add popup, which refreshes the list on save. */
public final class ApiAddClickListener implements View.OnClickListener {
    private final MultiApiManagerActivity activity;

    public ApiAddClickListener(MultiApiManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(activity).asCustom(new MultiApiManagerAddPopup(activity, null, 0, () -> {
            activity.refreshList();
            return Unit.INSTANCE;
        })).show();
    }
}
