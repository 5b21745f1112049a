package androidx.base;

public final class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig get() {
        return INSTANCE;
    }

    /** The saved API address whose url is key, or null when there is none. */
    public ManagerItem getSource(String key) {
        // A linear scan: the first item whose url matches wins, so later duplicates are never
        // returned.
        for (Object item : ListStorage.getList("yykz_api_manager_list")) {
            if (((ManagerItem) item).url.equals(key)) {
                return (ManagerItem) item;
            }
        }
        return null;
    }
}
