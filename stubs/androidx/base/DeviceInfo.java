// Part of the stand-in for the DLNA control-point library (no registry serves it).
package androidx.base;

public class DeviceInfo {
    /** The device's friendlyName from its description. */
    public String name;
}
