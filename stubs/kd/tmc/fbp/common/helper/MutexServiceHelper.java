// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: a lock table; a second request for a held key fails until released.
package kd.tmc.fbp.common.helper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MutexServiceHelper {

    private static final Set<String> HELD = ConcurrentHashMap.newKeySet();

    public static boolean request(String dataId, String entityNumber, String operationKey) {
        return HELD.add(entityNumber + "|" + operationKey + "|" + dataId);
    }

    public static boolean release(String dataId, String entityNumber, String operationKey) {
        return HELD.remove(entityNumber + "|" + operationKey + "|" + dataId);
    }
}
