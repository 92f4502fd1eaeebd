package dict;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Name-to-value pairs of the last loaded dictionary (countries), so a chosen name can be turned
 * back into its code.
 */
public class DictCache {
    private static final Map<String, String> VALUES = new LinkedHashMap<>();

    public static synchronized void reset(Context context) {
        VALUES.clear();
    }

    /**
     * pair holds the name and then the value.
     */
    public static synchronized void put(Context context, Object[] pair) {
        VALUES.put(String.valueOf(pair[0]), String.valueOf(pair[1]));
    }

    public static synchronized String getValue(Context context, String name) {
        return VALUES.get(name);
    }
}
