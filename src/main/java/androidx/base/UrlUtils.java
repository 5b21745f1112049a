package androidx.base;

public final class UrlUtils {
    /** A scheme-relative address ("//host/path") gets "http:"; any other stays as it is. */
    public static String resolveUrl(String url) {
        return url.startsWith("//") ? "http:" + url : url;
    }
}
