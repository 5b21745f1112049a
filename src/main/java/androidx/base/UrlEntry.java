package androidx.base;

/** The entry that the manager screens read and store; the adapters see the same rows as ManagerItem. */
public class UrlEntry extends ManagerItem {
    public UrlEntry(String name, String url) {
        // No fields are added, so a stored UrlEntry reads as a ManagerItem with the same name and
        // url.
        super(name, url);
    }
}
