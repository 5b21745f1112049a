/*
 * Binds the save button to the EPG popup's list, edited entry, position and callback, and stores
 * the result under yykz_epg_manager.
 */
package androidx.base;

import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.EpgManagerAddPopup;

/** Save button of the EPG add popup. */
public final class EpgSaveClickListener extends SaveClickListener {
    public EpgSaveClickListener(EditText name, EditText url, EpgManagerAddPopup popup) {
        super(name, url, popup, popup.data, popup.itemData, popup.position, popup.saveClick, "yykz_epg_manager");
    }
}
