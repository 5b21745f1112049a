/*
 * On click, opens a DetailDescDialog with the video's description after the details dialog's
 * stripHtml has removed its markup; the tests show tags and whitespace both dropped.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.dialog.DetailDescDialog;
import com.github.tvbox.osc.ui.dialog.DetailsDialog;
import com.lxj.xpopup.XPopup;

/** Opens the video's whole description, without its markup. */
public final class DescClickListener implements View.OnClickListener {
    private final DetailsDialog dialog;

    public DescClickListener(DetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(dialog.getContext())
                .asCustom(new DetailDescDialog(dialog.getContext(), dialog.stripHtml(dialog.video.des))).show();
    }
}
