// Part of the stand-in for the DLNA control-point library (no registry serves it).
package androidx.base;

/** A device found by a search, known by the LOCATION of its description. */
public class DeviceEntity extends DeviceItem {
    public final String location;

    public DeviceEntity(String location, String name) {
        this.location = location;
        this.info = new DeviceInfo();
        this.info.name = name;
    }
}
