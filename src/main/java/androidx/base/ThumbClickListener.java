/*
 * On click, opens an XPopup image viewer built from the given ImageView, so the viewer shows what
 * that view already displays; the test checks that the bitmap is the same.
 */
package androidx.base;

import android.view.View;
import android.widget.ImageView;

import com.github.tvbox.osc.ui.dialog.DetailsDialog;
import com.lxj.xpopup.XPopup;

/** Shows the poster large. */
public final class ThumbClickListener implements View.OnClickListener {
    private final DetailsDialog dialog;
    private final ImageView imageView;

    public ThumbClickListener(DetailsDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        new XPopup.Builder(dialog.getContext()).asImageViewer(imageView).show();
    }
}
