/*
 * Shows DLNA devices in a vertical list and starts a device search once the screen's views are
 * wired. The adapter and view model are built lazily on first use. initViews binds the list, item
 * clicks, the refresh icon and an observer on the view model's device LiveData, then calls search
 * on the DlnaManager singleton. The singleton is registered with the host activity in onStart and
 * unregistered in onStop. onDestroy unregisters from EventBus and empties the singleton's shared
 * device collection.
 */
package com.github.tvbox.osc.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import kotlin.Lazy;
import androidx.base.BaseFragment;
import androidx.base.DeviceItem;
import androidx.base.DeviceInfo;
import androidx.base.DeviceObserver;
import androidx.base.ItemClickListener;
import org.greenrobot.eventbus.EventBus;
import androidx.base.RefreshClickListener;
import androidx.base.DlnaManager;
import kotlin.jvm.functions.Function0;
import androidx.base.DeviceEntity;
import androidx.base.DlnaViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.base.DeviceDataCallback;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class DlnaFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public RecyclerView deviceList;
    /**
     * Built on the first getValue call through ViewModelSupplier, so the view model exists only
     * once initViews asks for it.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelSupplier());
    /**
     * Created once on the first getAdapter call, so the RecyclerView and the click-listener setup
     * work on the same adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(ListAdapterFactory.INSTANCE);

    private static final class ListAdapterFactory extends Lambda implements Function0 {
        public static final ListAdapterFactory INSTANCE = new ListAdapterFactory();

        private ListAdapterFactory() {
            super(0);
        }

        public final ListAdapter invoke() {
            return new ListAdapter();
        }
    }
    public static final class ListAdapter extends BaseQuickAdapter {

        public ListAdapter() {
            // Each row uses this layout, and convert fills only its name field.
            super(www.hjcmp.com.R.layout.item_dlna_device_1);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            DeviceItem item = (DeviceEntity) obj;
            // If a device has no info, the name text is set to null instead of throwing.
            DeviceInfo info = item.info;
            baseViewHolder.setText(www.hjcmp.com.R.id.tvName, info != null ? info.name : null);
        }
    }
    public final ListAdapter getAdapter() {
        return (ListAdapter) this.adapter.getValue();
    }

    @Override
    public int getLayoutId() {
        return www.hjcmp.com.R.layout.fragment_dlna;
    }

    @Override
    public void initViews() {
        View findViewById = findViewById(www.hjcmp.com.R.id.rv_dlna_activity_device);
        // If the layout lacks this view, this throws a NullPointerException carrying the given
        // message.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rv_dlna_activity_device)");
        this.deviceList = (RecyclerView) findViewById;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = deviceList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView adapterView = deviceList;
        if (adapterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            throw null;
        }
        adapterView.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new ItemClickListener(this));

        // Passing the fragment as lifecycle owner means updates arrive only while it is at least
        // started, and the observer is removed on destroy.
        LiveData devicesLiveData = ((DlnaViewModel) this.viewModel.getValue()).devicesLiveData;
        DeviceDataCallback callback = new DeviceDataCallback(this);
        devicesLiveData.observe(this, new DeviceObserver(callback));

        ((ImageView) findViewById(www.hjcmp.com.R.id.ivRefresh)).setOnClickListener(new RefreshClickListener(this));

        // The search is started only after the adapter, listeners and observer are all in place.
        DlnaManager.getInstance().search(null, 60);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, the reverse of onStart, which registers after
        // super.onStart.
        DlnaManager.getInstance().unregister(mActivity);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Drop the devices found while this screen was open
        if (!DlnaManager.getInstance().devices.isEmpty()) {
            // The collection lives on the singleton and outlives this fragment, so it is cleared
            // here.
            DlnaManager.getInstance().devices.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DlnaManager.getInstance().register(mActivity);
    }

    private final class ViewModelSupplier extends Lambda<DlnaViewModel> implements Function0<DlnaViewModel> {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final DlnaViewModel invoke() {
            // Scoped to this fragment, so repeated calls for the same fragment return the same
            // view model instance.
            return new ViewModelProvider(DlnaFragment.this).get(DlnaViewModel.class);
        }
    }
}
