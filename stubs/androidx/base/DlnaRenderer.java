// Stand-in for a DLNA media renderer (no device here): it lets runs and tests search on this machine.
package androidx.base;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers SSDP M-SEARCH on a loopback UDP port with the LOCATION of a device description that it
 * serves over HTTP on loopback, under the friendly name it is given.
 */
public final class DlnaRenderer implements Closeable {
    private final DatagramSocket ssdp;
    private final HttpServer http;

    public DlnaRenderer(String friendlyName) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        byte[] description = ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>" + friendlyName
                + "</friendlyName></device></root>").getBytes(UTF_8);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/description.xml", exchange -> {
            exchange.sendResponseHeaders(200, description.length);
            exchange.getResponseBody().write(description);
            exchange.close();
        });
        http.start();
        ssdp = new DatagramSocket(0, loopback);
        Thread thread = new Thread(this::answer, "dlna-renderer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The host:port that a search is pointed at (the setting "dlna.ssdp"). */
    public String address() {
        return ssdp.getLocalAddress().getHostAddress() + ":" + ssdp.getLocalPort();
    }

    private void answer() {
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                if (new String(packet.getData(), 0, packet.getLength(), UTF_8).startsWith("M-SEARCH")) {
                    byte[] answer = ("HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nLOCATION: http://"
                            + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort()
                            + "/description.xml\r\n\r\n").getBytes(UTF_8);
                    ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            // Closed.
        }
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop(0);
    }
}
