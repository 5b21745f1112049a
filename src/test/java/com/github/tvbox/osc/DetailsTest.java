/*
 * Robolectric tests of the video details popup and the search history adapter. The first test
 * serves a PNG from a local HTTP server, opens DetailsDialog over MainActivity, and checks the
 * text rows, the loaded poster's size, the description popup and the image viewer. The second test
 * checks that blank fields are hidden, and the third that each string becomes a tag row.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.Movie;
import androidx.base.UrlEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.MainActivity;
import com.github.tvbox.osc.ui.adapter.SearchHistoryAdapter;
import com.github.tvbox.osc.ui.dialog.DetailsDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import me.jessyan.autosize.utils.AutoSizeUtils;
import www.hjcmp.com.R;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Test
    public void detailsShowTheVideoItsDescriptionAndItsPoster() throws Exception {
        // The server returns the app's own loading placeholder image, read from the resources
        // folder.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-nodpi/img_loading_placeholder.png"));
        // Port 0 lets the system pick a free loopback port; the real port goes into video.pic
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/poster.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Picasso keeps its first instance in the process: give this test its own.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, new Picasso.Builder(activity).build());
            // The stored address whose url equals video.sourceKey supplies the source name that
            // the tvSite assertion expects.
            Hawk.put("yykz_api_manager_list", new ArrayList<>(Arrays.asList(new UrlEntry("My API", "http://127.0.0.1/api"))));

            Movie.Video video = new Movie.Video();
            video.name = "Movie";
            video.sourceKey = "http://127.0.0.1/api";
            video.year = 2020;
            video.area = "Area";
            video.actor = "Actor A, Actor B";
            // A blank director, like the unset language, is expected to hide its row, as the GONE
            // assertions check.
            video.director = " ";
            video.des = "<p>Line one</p>\n<p>Line two</p>";
            // The address is scheme-relative, so the poster loads only once a scheme such as http:
            // is added in front.
            video.pic = "//127.0.0.1:" + server.getAddress().getPort() + "/poster.png";
            new XPopup.Builder(activity).asCustom(new DetailsDialog(activity, video)).show();
            Ui.idle();

            assertEquals("Movie", text(activity, R.id.tvName));
            assertEquals("来源：My API", text(activity, R.id.tvSite));
            assertEquals("年份：2020", text(activity, R.id.tvYear));
            assertEquals("演员：Actor A, Actor B", text(activity, R.id.tvActor));
            assertEquals(View.GONE, Ui.find(activity, R.id.tvDirector).getVisibility());
            assertEquals(View.GONE, Ui.find(activity, R.id.tvLang).getVisibility());

            ImageView poster = Ui.find(activity, R.id.ivThumb);
            // Picasso loads in the background, so this polls up to 500 times, 20 ms apart (about
            // 10 seconds), until the bitmap reaches the target width. A load that never arrives
            // falls through and fails at the assertions below.
            for (int i = 0; i < 500 && width(poster) != AutoSizeUtils.mm2px(activity, 300); i++) {
                Thread.sleep(20);
                Ui.idle();
            }
            BitmapDrawable shown = (BitmapDrawable) poster.getDrawable();
            // The bitmap must be 300 x 400 in mm2px pixels whatever the PNG's own size, so the
            // dialog is expected to crop the poster to a fixed size.
            assertEquals(AutoSizeUtils.mm2px(activity, 300), shown.getBitmap().getWidth());
            assertEquals(AutoSizeUtils.mm2px(activity, 400), shown.getBitmap().getHeight());

            Ui.click(Ui.find(activity, R.id.tvDes));
            // Clicking the description opens its popup, and the tags, the newline and the spaces
            // are all gone from the text.
            assertEquals("LineoneLinetwo", text(activity, R.id.tvDesc));

            Ui.click(poster);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // The popup shown last is the decor view's last child, so the image viewer is looked
            // for there.
            ViewGroup viewer = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
            assertTrue(viewer instanceof ImageViewerPopupView);
            // The viewer's first child must show the poster's bitmap.
            assertEquals(shown.getBitmap(), ((BitmapDrawable) ((ImageView) viewer.getChildAt(0)).getDrawable()).getBitmap());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void blankYearDescriptionAndPictureAreNotShown() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hawk.put("yykz_api_manager_list", new ArrayList<>(Arrays.asList(new UrlEntry("My API", "k"))));
        Movie.Video video = new Movie.Video();
        video.sourceKey = "k";
        DetailsDialog dialog = new DetailsDialog(activity, video);
        new XPopup.Builder(activity).asCustom(dialog).show();
        assertEquals(View.GONE, Ui.find(activity, R.id.tvYear).getVisibility());
        assertEquals(View.GONE, Ui.find(activity, R.id.tvDes).getVisibility());
        // With no pic set nothing is loaded, so the poster's width is read at once, without the
        // polling of the first test.
        assertEquals(30, width(Ui.find(activity, R.id.ivThumb)));
        // stripHtml turns null into an empty string and drops spaces as well as tags.
        assertEquals("", dialog.stripHtml(null));
        assertEquals("ab", dialog.stripHtml("<b>a</b> b"));
    }

    @Test
    public void searchHistoryShowsEachStringAsATag() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        list.setAdapter(adapter);
        adapter.setNewData(Arrays.asList("a", "b"));
        // Each row's flow_tag text is the string at that position.
        assertEquals("a", ((TextView) Ui.row(list, 0).findViewById(R.id.flow_tag)).getText().toString());
        assertEquals("b", ((TextView) Ui.row(list, 1).findViewById(R.id.flow_tag)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) Ui.find(activity, id)).getText().toString();
    }

    private static int width(ImageView view) {
        // Assumes the drawable is a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
