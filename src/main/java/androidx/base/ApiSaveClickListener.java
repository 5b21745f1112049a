/*
 * Binds the save button to the popup's own list, edited entry, position and callback, and stores
 * the result under yykz_api_manager_list.
 */
package androidx.base;

import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.ApiManagerAddPopup;

/** Save button of the API address add popup. */
public final class ApiSaveClickListener extends SaveClickListener {
    public ApiSaveClickListener(EditText name, EditText url, ApiManagerAddPopup popup) {
        super(name, url, popup, popup.data, popup.itemData, popup.position, popup.saveClick, "yykz_api_manager_list");
    }
}
