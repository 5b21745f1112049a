package androidx.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.function.Consumer;

/** Holds the devices that DlnaManager has found, for as long as its screen lives. */
public class DlnaViewModel extends ViewModel {
    public final MutableLiveData<List<DeviceEntity>> devicesLiveData = new MutableLiveData<>();
    /**
     * One listener instance is kept so that removeListener gets the same object that addListener
     * did. setValue must run on the main thread, so DlnaManager has to call its listeners there.
     */
    private final Consumer<List<DeviceEntity>> listener = devicesLiveData::setValue;

    public DlnaViewModel() {
        DlnaManager.getInstance().addListener(listener);
    }

    @Override
    protected void onCleared() {
        // Without this, DlnaManager would keep this model and its LiveData after the screen is
        // gone.
        DlnaManager.getInstance().removeListener(listener);
    }
}
