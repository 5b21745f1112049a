// Stand-in for XPopup (no registry serves it): the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // The popup comes back unchanged; XPopup's builder would give it its settings.
            return popupView;
        }

        /** A popup that shows the picture of srcView over the whole window. */
        public BasePopupView asImageViewer(ImageView srcView) {
            return new ImageViewerPopupView(context, srcView);
        }
    }
}
