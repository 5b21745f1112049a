/*
 * Binds the save button to the multi-API popup's list, edited entry, position and callback, and
 * stores the result under yykz_multi_api_manager_list.
 */
package androidx.base;

import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.MultiApiManagerAddPopup;

/** Save button of the multi-API add popup. */
public final class MultiApiSaveClickListener extends SaveClickListener {
    public MultiApiSaveClickListener(EditText name, EditText url, MultiApiManagerAddPopup popup) {
        super(name, url, popup, popup.data, popup.itemData, popup.position, popup.saveClick, "yykz_multi_api_manager_list");
    }
}
