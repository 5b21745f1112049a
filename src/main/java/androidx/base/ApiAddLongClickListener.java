package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.github.tvbox.osc.ui.dialog.ApiManagerAddPopup;
import com.lxj.xpopup.XPopup;

/** Long press on the multi-API add button: adds an API address with the popup's defaults. */
public final class ApiAddLongClickListener implements View.OnLongClickListener {
    private final MultiApiManagerActivity activity;

    public ApiAddLongClickListener(MultiApiManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        new XPopup.Builder(activity).asCustom(new ApiManagerAddPopup(activity, null, 0, null, 12)).show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
