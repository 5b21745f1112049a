package com.github.tvbox.osc.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows getLayoutId and sets itself up in init. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before init, because init looks up views.
        setContentView(getLayoutId());
        mContext = this;
        init();
    }

    /** Gives the title view the height of the status bar, which the screen's content lies under. */
    public void initTitleBar(View view) {
        // Asks the platform for its status bar height; a missing resource gives id 0, and then a
        // zero height.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.requestLayout();
    }
}
