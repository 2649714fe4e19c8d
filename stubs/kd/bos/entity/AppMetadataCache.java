// Stand-in for the host platform (kd.bos), written for this library: the apps, by number and by id; the host part registers them.
package kd.bos.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMetadataCache {

    private static final Map<String, AppInfo> BY_NUMBER = new ConcurrentHashMap<>();
    private static final Map<String, AppInfo> BY_ID = new ConcurrentHashMap<>();

    // host part
    public static void register(AppInfo app) {
        BY_NUMBER.put(app.getNumber(), app);
        BY_ID.put(app.getId(), app);
    }

    public static AppInfo getAppInfo(String appNumber) {
        return appNumber == null ? null : BY_NUMBER.get(appNumber);
    }

    public static String getAppNumberById(String appId) {
        AppInfo app = appId == null ? null : BY_ID.get(appId);
        return app == null ? null : app.getNumber();
    }
}
