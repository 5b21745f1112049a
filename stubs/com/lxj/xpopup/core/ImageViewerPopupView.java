// Stand-in for XPopup (no registry serves it): the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

/** Shows the picture of srcView as large as the window allows; a click closes it. */
public class ImageViewerPopupView extends BasePopupView {
    /**
     * No zoom or paging, unlike XPopup's image viewer.
     */
    public ImageViewerPopupView(Context context, ImageView srcView) {
        super(context, Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        // A copy of the drawable, so that the bounds of the small picture stay its own.
        imageView.setImageDrawable(srcView.getDrawable().getConstantState().newDrawable());
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
