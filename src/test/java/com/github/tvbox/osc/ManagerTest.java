/*
 * Drives the EPG, live-source and multi-API manager screens and the API list on the main screen as
 * a user would. It checks both the rows shown and what is stored in Hawk under each screen's keys.
 * manage runs one script for the EPG and live screens, whose lists begin with a built-in entry
 * with a hidden delete control. The last test shows that an address added by a long press on the
 * multi-API screen lands in the main screen's list rather than its own. Ui performs each click and
 * idles the main looper so the screens settle before the next check.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.base.ManagerItem;
import androidx.base.UrlEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.EpgManagerActivity;
import com.github.tvbox.osc.ui.activity.LiveManagerActivity;
import com.github.tvbox.osc.ui.activity.MainActivity;
import com.github.tvbox.osc.ui.activity.MultiApiManagerActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.hjcmp.com.R;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    @Test
    public void epgManager() {
        // The three strings are the list's storage key, the key of the selected url and the name
        // of the built-in first entry.
        manage(EpgManagerActivity.class, "yykz_epg_manager", "yykz_custom_epg_url", "默认内置EPG地址");
    }

    @Test
    public void liveManager() {
        manage(LiveManagerActivity.class, "yykz_live_manager_list", "yykz_custom_live_url", "默认内置直播源");
    }

    /** Open, add two, select the second, delete the first, save an empty url, reopen, go back. */
    private void manage(Class<? extends Activity> screen, String key, String selection, String builtIn) {
        // Seeds one stored entry, so the screen must show entries already saved, after its
        // built-in one.
        Hawk.put(key, new ArrayList<>(Arrays.asList(new UrlEntry("Old", "http://127.0.0.1/old"))));
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Ui.add(activity, "CCTV", "http://127.0.0.1/cctv");
        Ui.add(activity, "Second", "http://127.0.0.1/second");
        // The stored list now holds the built-in entry too, in front of the seeded and the added
        // ones.
        assertEquals(Arrays.asList(builtIn, "Old", "CCTV", "Second"), names(Hawk.get(key)));
        RecyclerView list = activity.findViewById(R.id.mGridView);
        assertEquals("Second", ((TextView) Ui.row(list, 3).findViewById(R.id.tvName)).getText().toString());
        // Row 0 is the built-in entry, whose delete control is hidden but keeps its space; stored
        // rows show theirs.
        assertEquals(View.INVISIBLE, Ui.row(list, 0).findViewById(R.id.tvDelete).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.tvDelete).getVisibility());

        // Clicking the row selects it: its url goes under the selection key, and only its switch
        // is checked.
        Ui.click(Ui.row(list, 3));
        assertEquals("http://127.0.0.1/second", Hawk.get(selection));
        assertTrue(switchOf(list, 3).isChecked());
        assertFalse(switchOf(list, 0).isChecked());

        // Row 2 is CCTV; deleting it must update both the stored list and the adapter, leaving
        // Second at row 2.
        Ui.click(Ui.row(list, 2).findViewById(R.id.tvDelete));
        assertEquals(Arrays.asList(builtIn, "Old", "Second"), names(Hawk.get(key)));
        assertEquals(3, list.getAdapter().getItemCount());

        Ui.click(Ui.find(activity, R.id.tvAdd));
        ((TextView) Ui.find(activity, R.id.etName)).setText("No url");
        // Only the name was filled, so the save is refused with a toast and the stored list keeps
        // its 3 entries.
        Ui.click(Ui.find(activity, R.id.tvSave));
        assertEquals("名称和地址不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(3, names(Hawk.get(key)).size());

        // A second instance reads the stored list again, and the built-in entry must not be added
        // a second time.
        Activity reopened = Robolectric.buildActivity(screen).setup().get();
        assertEquals(Arrays.asList(builtIn, "Old", "Second"), names(Hawk.get(key)));
        Ui.click(reopened.findViewById(R.id.ivBack));
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void multiApiManagerAndTheMainApiList() {
        // Kept as a controller so it can be paused and resumed later, after the multi-API screen
        // has changed what is stored.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MultiApiManagerActivity multi = Robolectric.buildActivity(MultiApiManagerActivity.class).setup().get();
        Ui.add(multi, "A", "http://127.0.0.1/a");
        Ui.add(multi, "B", "http://127.0.0.1/b");
        RecyclerView list = multi.findViewById(R.id.mGridView);
        // This screen has no built-in row, so row 1 is B.
        Ui.click(Ui.row(list, 1));
        assertEquals("http://127.0.0.1/b", Hawk.get("yykz_multi_api_manager_url"));
        assertTrue(switchOf(list, 1).isChecked());
        Ui.click(Ui.row(list, 0).findViewById(R.id.tvDelete));
        assertEquals(Arrays.asList("B"), names(Hawk.get("yykz_multi_api_manager_list")));
        // After the first delete B moved to row 0, so deleting row 0 again empties the list.
        Ui.click(Ui.row(list, 0).findViewById(R.id.tvDelete));
        assertEquals(0, names(Hawk.get("yykz_multi_api_manager_list")).size());
        assertEquals(0, list.getAdapter().getItemCount());

        // A long press adds an API address through the default, empty popup; it is consumed.
        assertTrue(Ui.find(multi, R.id.tvAdd).performLongClick());
        Ui.idle();
        ((TextView) Ui.find(multi, R.id.etName)).setText("Api1");
        ((TextView) Ui.find(multi, R.id.etUrl)).setText("http://127.0.0.1/api1");
        Ui.click(Ui.find(multi, R.id.tvSave));
        // The popup is gone from the window once saved, yet the multi-API list stays empty; the
        // long-press address is stored elsewhere, as the main screen shows below.
        assertNull(Ui.find(multi, R.id.etName));
        assertEquals(0, list.getAdapter().getItemCount());
        Ui.click(multi.findViewById(R.id.ivBack));
        assertTrue(multi.isFinishing());

        // The main screen is paused and resumed before its list is read, and it then shows the
        // address saved on the other screen.
        main.pause().resume();
        MainActivity screen = main.get();
        RecyclerView apis = screen.findViewById(R.id.mGridView);
        assertEquals("Api1", ((TextView) Ui.row(apis, 0).findViewById(R.id.tvName)).getText().toString());
        Ui.click(Ui.row(apis, 0));
        assertEquals("http://127.0.0.1/api1", Hawk.get("api_url"));
        assertTrue(switchOf(apis, 0).isChecked());
        // Adding on the main screen leaves the selected Api1 checked and the new row unchecked.
        Ui.add(screen, "Api2", "http://127.0.0.1/api2");
        assertEquals(2, apis.getAdapter().getItemCount());
        assertFalse(switchOf(apis, 1).isChecked());
        // Deleting the selected row 0 leaves only Api2 in the stored main list.
        Ui.click(Ui.row(apis, 0).findViewById(R.id.tvDelete));
        assertEquals(Arrays.asList("Api2"), names(Hawk.get("yykz_api_manager_list")));
    }

    /**
     * Reads the row's selection switch (id open) through Checkable, after Ui.row has laid the list
     * out.
     */
    private static Checkable switchOf(RecyclerView list, int position) {
        return Ui.row(list, position).findViewById(R.id.open);
    }

    private static List<String> names(List<ManagerItem> items) {
        List<String> names = new ArrayList<>();
        for (ManagerItem item : items) {
            names.add(item.name);
        }
        return names;
    }
}
