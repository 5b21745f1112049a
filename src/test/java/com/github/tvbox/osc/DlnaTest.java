/*
 * Runs the DLNA picker end to end against two renderers served on loopback. The setting dlna.ssdp
 * points the search at them, and the main screen's DLNA button opens the dialog. The test then
 * checks the listed names, the hidden system bars, a refresh, a pick, and a close followed by a
 * reopen. DlnaManager is one shared instance, so its device list and selection carry across these
 * steps. names waits for the search thread's answers by idling the main looper, where found
 * devices are delivered.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.base.DlnaManager;
import androidx.base.DlnaRenderer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.github.tvbox.osc.ui.dialog.DlnaDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import www.hjcmp.com.R;

@RunWith(RobolectricTestRunner.class)
public class DlnaTest {
    @Test
    public void findsRefreshesAndPicksRenderersOnThisMachine() throws Exception {
        // Each renderer answers M-SEARCH on its own loopback port, and try-with-resources closes
        // their sockets and HTTP servers even when an assertion fails.
        try (DlnaRenderer living = new DlnaRenderer("Living room TV"); DlnaRenderer bedroom = new DlnaRenderer("Bedroom TV")) {
            // The search reads this property when it sends, so it must be set before the button is
            // clicked; unset, the search goes to the default multicast address.
            System.setProperty("dlna.ssdp", living.address() + "," + bedroom.address());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Set<String> both = new HashSet<>(Arrays.asList("Living room TV", "Bedroom TV"));
            Ui.click(main.findViewById(R.id.btnDlna));
            RecyclerView list = Ui.find(main, R.id.rv_dlna_activity_device);
            assertEquals(both, names(list));
            // The dialog's hooks hide the navigation and status bars.
            int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // Masking with the same bits checks that all three flags are set while leaving any
            // other flags free to vary.
            assertEquals(hidden, main.getWindow().getDecorView().getSystemUiVisibility() & hidden);

            // performClick is called directly rather than through Ui.click, so the main looper is
            // not idled before the emptied list is checked.
            Ui.find(main, R.id.ivRefresh).performClick();
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(both, names(list));

            // The order of the answers decides which renderer is row 1, so the checks below
            // compare with the row's own text rather than a fixed name.
            TextView row = (TextView) Ui.row(list, 1);
            Ui.click(row);
            assertEquals(row.getText().toString(), DlnaManager.getInstance().selected.info.name);
            assertEquals("已选择：" + row.getText(), ShadowToast.getTextOfLatestToast());

            View dialog = list;
            // Climbs from the list to the enclosing DlnaDialog view; clicking that view itself,
            // not a row inside it, is what closes the dialog.
            while (!(dialog instanceof DlnaDialog)) {
                dialog = (View) dialog.getParent();
            }
            Ui.click(dialog);
            assertNull(Ui.find(main, R.id.rv_dlna_activity_device));
            // The manager is one shared instance, so closing must leave its device list empty; the
            // reopen below then has to find both renderers again.
            assertEquals(0, DlnaManager.getInstance().devices.size());
            Ui.click(main.findViewById(R.id.btnDlna));
            assertEquals(both, names(Ui.find(main, R.id.rv_dlna_activity_device)));
        } finally {
            // Cleared so later tests in the same JVM search the default address.
            System.clearProperty("dlna.ssdp");
        }
    }

    /** The names in the list once both renderers have answered (10 s at most). */
    private static Set<String> names(RecyclerView list) throws InterruptedException {
        // Each pass gives the search thread 20 ms of real time, then idles the main looper so
        // posted results reach the list. It stops as soon as two rows exist; on timeout it returns
        // whatever rows there are, so the assertion shows which name is missing.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            Ui.idle();
        }
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Ui.row(list, i)).getText().toString());
        }
        return names;
    }
}
