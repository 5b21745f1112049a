package androidx.base;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

import java.util.List;

/** Shows a list of devices in the fragment's list. */
public final class DeviceDataCallback {
    private final DlnaFragment fragment;

    public DeviceDataCallback(DlnaFragment fragment) {
        this.fragment = fragment;
    }

    public void onData(List<DeviceEntity> devices) {
        // Replaces the whole list; nothing is merged with the rows shown before.
        fragment.getAdapter().setNewData(devices);
    }
}
