package androidx.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Save button of an add popup: adds the entry to the popup's list (or puts it at position in
 * place of the entry being edited), stores the list under key, calls saveClick and closes the
 * popup. An empty name or url saves nothing.
 */
public class SaveClickListener implements View.OnClickListener {
    private final EditText name;
    private final EditText url;
    private final BasePopupView popup;
    private final List<ManagerItem> data;
    private final ManagerItem itemData;
    private final int position;
    private final Function0<Unit> saveClick;
    private final String key;

    public SaveClickListener(EditText name, EditText url, BasePopupView popup, List<ManagerItem> data, ManagerItem itemData,
                             int position, Function0<Unit> saveClick, String key) {
        this.name = name;
        this.url = url;
        this.popup = popup;
        this.data = data;
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        String newName = name.getText().toString();
        String newUrl = url.getText().toString();
        // Empty input shows a message and returns early, so the popup stays open and nothing is
        // stored.
        if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(newUrl)) {
            Toast.makeText(view.getContext(), "名称和地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored as UrlEntry, the type that the manager lists are read back as.
        UrlEntry entry = new UrlEntry(newName, newUrl);
        // A non-null itemData means an edit: the entry at position is replaced, so position must
        // lie within data.
        if (itemData != null) {
            data.set(position, entry);
        } else {
            data.add(entry);
        }
        // The whole list is stored, replacing whatever was under key.
        Hawk.put(key, data);
        // The callback runs after the store, so a refresh that reads from storage sees the new
        // entry.
        saveClick.invoke();
        // Dismissing comes last; it is never reached on empty input.
        popup.dismiss();
    }
}
