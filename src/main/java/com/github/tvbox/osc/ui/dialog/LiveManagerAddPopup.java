/*
 * Centered popup for adding or editing a live-source entry. Construction reads the stored list
 * with AppUtils.readObject under yykz_live_manager_list and keeps the edited item, its position
 * and a save callback. onCreate prefills name and URL when an item is given. It then gives a
 * LiveSaveClickListener both edit fields and this popup on the save button. The getters expose the
 * list, item, position and callback.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.base.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.base.LiveSaveClickListener;
import androidx.base.ManagerItem;
import kotlin.Unit;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import www.hjcmp.com.R;

public final class LiveManagerAddPopup extends CenterPopupView {
    /**
     * Item being edited, or null for a new entry, which leaves both inputs empty.
     */
    public final ManagerItem itemData;
    public final int position;
    public final Function0<Unit> saveClick;
    public final ArrayList<ManagerItem> data;

    public static final int DEFAULT_INDEX = 0;

    public LiveManagerAddPopup(Context context, ManagerItem itemData, int position, Function0<Unit> saveClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // saveClick must be non-null; itemData may be null and position is stored as passed.
        Intrinsics.checkNotNullParameter(saveClick, "saveClick");
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
        // The list is read once here, and the unchecked cast requires the stored object under this
        // key to be an ArrayList.
        this.data = (ArrayList) AppUtils.readObject("yykz_live_manager_list");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_manager_add;
    }

    @Override
    public void onCreate() {
        EditText editText = (EditText) findViewById(R.id.etName);
        EditText editText2 = (EditText) findViewById(R.id.etUrl);
        ManagerItem item = this.itemData;
        // Only an existing item prefills the fields; a new entry keeps the layout's defaults.
        if (item != null) {
            editText.setText(item.name);
            editText2.setText(this.itemData.url);
        }
        ((TextView) findViewById(R.id.tvSave)).setOnClickListener(new LiveSaveClickListener(editText, editText2, this));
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
