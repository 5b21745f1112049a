// Stand-in for the DLNA control-point library (no registry serves it): a real SSDP search.
package androidx.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Finds UPnP devices: search sends an SSDP M-SEARCH to each address of the setting "dlna.ssdp"
 * (host:port, comma-separated; SSDP's multicast group by default), and for the given seconds reads
 * the LOCATION of each answer, fetches that description and keeps the device under its
 * friendlyName. Found devices reach the listeners on the main thread while an activity is
 * registered.
 */
public final class DlnaManager {
    private static final DlnaManager INSTANCE = new DlnaManager();
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final Pattern LOCATION = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)");
    private static final Pattern FRIENDLY_NAME = Pattern.compile("<friendlyName>\\s*(.*?)\\s*</friendlyName>", Pattern.DOTALL);

    public final List<DeviceEntity> devices = new ArrayList<>();
    /** The renderer that was picked. */
    public DeviceItem selected;
    private final List<Consumer<List<DeviceEntity>>> listeners = new ArrayList<>();
    private Activity host;
    private DatagramSocket socket;

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        host = activity;
    }

    public void unregister(Activity activity) {
        if (host == activity) {
            host = null;
        }
        stopSearch();
    }

    public void select(DeviceItem device) {
        selected = device;
    }

    public void addListener(Consumer<List<DeviceEntity>> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<List<DeviceEntity>> listener) {
        listeners.remove(listener);
    }

    /** Searches for devices of the given type (renderers when null) for the given seconds. */
    public void search(String type, int seconds) {
        stopSearch();
        try {
            socket = new DatagramSocket();
        } catch (SocketException e) {
            return;
        }
        DatagramSocket searchSocket = socket;
        Thread thread = new Thread(() -> listen(searchSocket, type == null ? RENDERER : type, seconds * 1000L), "dlna-search");
        thread.setDaemon(true);
        thread.start();
    }

    private void stopSearch() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private void listen(DatagramSocket searchSocket, String target, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            for (String address : System.getProperty("dlna.ssdp", "239.255.255.250:1900").split(",")) {
                int colon = address.lastIndexOf(':');
                byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                        + target + "\r\n\r\n").getBytes(UTF_8);
                searchSocket.send(new DatagramPacket(request, request.length,
                        InetAddress.getByName(address.substring(0, colon)), Integer.parseInt(address.substring(colon + 1))));
            }
            byte[] buffer = new byte[4096];
            for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
                searchSocket.setSoTimeout((int) left);
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                searchSocket.receive(packet);
                Matcher location = LOCATION.matcher(new String(packet.getData(), 0, packet.getLength(), UTF_8));
                String name = location.find() ? friendlyName(location.group(1)) : null;
                if (name != null) {
                    DeviceEntity device = new DeviceEntity(location.group(1), name);
                    new Handler(Looper.getMainLooper()).post(() -> found(device));
                }
            }
        } catch (IOException e) {
            // The time is up, or the search was stopped.
        } finally {
            searchSocket.close();
        }
    }

    private static String friendlyName(String location) {
        try {
            URLConnection connection = new URL(location).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try (InputStream in = connection.getInputStream()) {
                Matcher name = FRIENDLY_NAME.matcher(new String(in.readAllBytes(), UTF_8));
                return name.find() ? name.group(1) : null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void found(DeviceEntity device) {
        if (host == null) {
            return;
        }
        for (DeviceEntity known : devices) {
            if (known.location.equals(device.location)) {
                return;
            }
        }
        devices.add(device);
        for (Consumer<List<DeviceEntity>> listener : new ArrayList<>(listeners)) {
            listener.accept(new ArrayList<>(devices));
        }
    }
}
