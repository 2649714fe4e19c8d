// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: null, blank text and empty collections, maps and arrays are empty.
package kd.tmc.fbp.common.util;

import java.util.Collection;
import java.util.Map;

public class EmptyUtil {

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return value.getClass().isArray() && java.lang.reflect.Array.getLength(value) == 0;
    }

    public static boolean isNoEmpty(Object value) {
        return !isEmpty(value);
    }
}
