/*
 * Handles a click on a DLNA device row. It takes the DeviceItem at the clicked position from the
 * adapter's data and makes DlnaManager select it. It then shows a short toast with a label and the
 * device's info name.
 */
package androidx.base;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tvbox.osc.ui.fragment.DlnaFragment;

/** Picks the clicked device as the renderer and names it in a short message. */
public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DlnaFragment fragment;

    public ItemClickListener(DlnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceItem device = (DeviceItem) adapter.getData().get(position);
        DlnaManager.getInstance().select(device);
        Toast.makeText(fragment.mActivity, "已选择：" + device.info.name, Toast.LENGTH_SHORT).show();
    }
}
