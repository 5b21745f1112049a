/*
 * Thin helpers: readObject returns the list stored under a key, and newBuilder returns a
 * StringBuilder.
 */
package androidx.base;

import java.util.ArrayList;

public final class AppUtils {
    public static ArrayList readObject(String key) {
        return ListStorage.getList(key);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
