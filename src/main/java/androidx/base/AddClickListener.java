/*
 * Asks the supplier for a popup on every click and shows it with XPopup, so subclasses whose
 * supplier builds a new popup get a new one for each press.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.function.Supplier;

/** Add button of a manager screen: opens a new add popup. */
public class AddClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Supplier<BasePopupView> popup;

    public AddClickListener(Activity activity, Supplier<BasePopupView> popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(activity).asCustom(popup.get()).show();
    }
}
