/*
 * Centered popup for adding or editing an entry of the API list. Construction loads the stored
 * list with AppUtils.readObject under yykz_api_manager_list and keeps the edited item, its
 * position and a save callback. onCreate prefills name and URL from the item when one is given. It
 * then hands both edit fields and this popup to an ApiSaveClickListener on the save button. The
 * getters expose the list, item, position and callback, and the mask constructor fills in defaults
 * for position and callback.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.base.ApiSaveClickListener;
import androidx.base.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.base.ManagerItem;
import kotlin.Unit;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class ApiManagerAddPopup extends CenterPopupView {
    /**
     * Item being edited, or null for a new entry; with null, onCreate leaves both inputs empty.
     */
    public final ManagerItem itemData;
    public final int position;
    public final Function0<Unit> saveClick;
    public final ArrayList<ManagerItem> data;

    public static final int DEFAULT_INDEX = 0;

    /** The save callback taken by default: it does nothing. */
    public static final class NoOpSaveClick extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpSaveClick INSTANCE = new NoOpSaveClick();

        private NoOpSaveClick() {
            // Arity 0, matching Function0.
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    // Bits in mask select the default position and the default save callback.
    public ApiManagerAddPopup(Context context, ManagerItem itemData, int position, Function0 saveClick, int mask) {
        // itemData is always dropped and passed as null. Bit 4 forces position to 0, and bit 8
        // swaps saveClick for NoOpSaveClick.INSTANCE. For example, mask 12 gives a
        // blank popup at position 0 with that callback.
        this(context, null, (mask & 4) != 0 ? 0 : position, (mask & 8) != 0 ? NoOpSaveClick.INSTANCE : saveClick);
    }

    /**
     * saveClick must be non-null, while itemData and position are taken as given.
     */
    public ApiManagerAddPopup(Context context, ManagerItem itemData, int position, Function0<Unit> saveClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveClick, "saveClick");
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
        // The stored list is read once, at construction, and the cast is unchecked, so the object
        // stored under this key must be an ArrayList.
        this.data = (ArrayList) AppUtils.readObject("yykz_api_manager_list");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_api_manager_add;
    }

    @Override
    public void onCreate() {
        EditText editText = (EditText) findViewById(R.id.etName);
        EditText editText2 = (EditText) findViewById(R.id.etUrl);
        // Because the mask constructor passes null here, popups built through it always open with
        // empty fields.
        ManagerItem item = this.itemData;
        if (item != null) {
            editText.setText(item.name);
            editText2.setText(this.itemData.url);
        }
        ((TextView) findViewById(R.id.tvSave)).setOnClickListener(new ApiSaveClickListener(editText, editText2, this));
    }

    public final ArrayList<ManagerItem> getData() {
        return data;
    }

    public final ManagerItem getItemData() {
        return itemData;
    }

    public final int getPosition() {
        return position;
    }

    public final Function0<Unit> getSaveClick() {
        return saveClick;
    }
}
