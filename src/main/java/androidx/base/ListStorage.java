package androidx.base;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public final class ListStorage {
    /** The list stored under key, or a new empty list when none is stored. */
    public static ArrayList getList(String key) {
        // The default is a new list on each call, so a caller may change it without affecting
        // another caller's list.
        return Hawk.get(key, new ArrayList());
    }
}
