/*
 * Binds the save button to the live popup's list, edited entry, position and callback, and stores
 * the result under yykz_live_manager_list.
 */
package androidx.base;

import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.LiveManagerAddPopup;

/** Save button of the live source add popup. */
public final class LiveSaveClickListener extends SaveClickListener {
    public LiveSaveClickListener(EditText name, EditText url, LiveManagerAddPopup popup) {
        super(name, url, popup, popup.data, popup.itemData, popup.position, popup.saveClick, "yykz_live_manager_list");
    }
}
