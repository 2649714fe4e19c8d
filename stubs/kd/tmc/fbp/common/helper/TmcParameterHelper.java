// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: app parameters per organisation; the host part sets them.
package kd.tmc.fbp.common.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TmcParameterHelper {

    private static final Map<String, Object> PARAMETERS = new ConcurrentHashMap<>();

    public static Object getAppParameter(String appId, Long orgId, String key) {
        return PARAMETERS.get(appId + "|" + orgId + "|" + key);
    }

    // host part
    public static void setAppParameter(String appId, Long orgId, String key, Object value) {
        PARAMETERS.put(appId + "|" + orgId + "|" + key, value);
    }
}
