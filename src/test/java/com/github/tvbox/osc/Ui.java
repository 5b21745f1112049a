package com.github.tvbox.osc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import www.hjcmp.com.R;

/** What a user does on a screen: click, type, and read the rows of a list. */
final class Ui {
    static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of test time, so posted work and
        // short delays complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view with this id in the activity's window, popups included. */
    static <T extends View> T find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens the add popup with tvAdd and saves name and url. */
    static void add(Activity activity, String name, String url) {
        click(find(activity, R.id.tvAdd));
        ((TextView) find(activity, R.id.etName)).setText(name);
        ((TextView) find(activity, R.id.etUrl)).setText(url);
        click(find(activity, R.id.tvSave));
    }

    /** The row views of the list, laid out as shown. */
    static View row(RecyclerView list, int position) {
        idle();
        // Measuring and laying out at 1280×2000 binds the rows, so a view holder can be found. A
        // row outside that area gives null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
