// Stand-in for the photo-editor SDK's URI bookkeeping.
package ly.img.android.pesdk.utils;

import java.util.HashMap;
import java.util.Set;

/**
 * Counts how many settings lists and state handlers hold each source URI, and lets a parcel write
 * collect the URIs that it touches.
 */
public class UriHelper {
    private static final HashMap<Object, Integer> counts = new HashMap<>();
    private static Set uriCollector;

    public static synchronized void registerUris(Set uris) {
        for (Object uri : uris) {
            Integer c = counts.get(uri);
            counts.put(uri, c == null ? 1 : c + 1);
        }
    }

    public static synchronized void releaseUris(Set uris) {
        for (Object uri : uris) {
            Integer c = counts.get(uri);
            if (c == null || c <= 1) {
                counts.remove(uri);
            } else {
                counts.put(uri, c - 1);
            }
        }
    }

    /** Holds the set that a parcel write gathers its URIs into; null ends gathering. */
    public static synchronized void setUriCollector(Set collector) {
        uriCollector = collector;
    }
}
