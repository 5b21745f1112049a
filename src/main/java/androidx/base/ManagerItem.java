package androidx.base;

/** One saved address: the name shown in a manager list and its url. */
public class ManagerItem {
    public String name;
    /**
     * ApiConfig and SelectItemClickListener match and store rows by this value.
     */
    public String url;

    public ManagerItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
