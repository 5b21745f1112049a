/*
 * Forwards each list that the observed LiveData delivers to the DeviceDataCallback, which puts it
 * into the DLNA fragment's adapter as new data.
 */
package androidx.base;

import androidx.lifecycle.Observer;

import java.util.List;

/** Hands each list of devices to the callback. */
public final class DeviceObserver implements Observer<List<DeviceEntity>> {
    private final DeviceDataCallback callback;

    public DeviceObserver(DeviceDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(List<DeviceEntity> devices) {
        callback.onData(devices);
    }
}
