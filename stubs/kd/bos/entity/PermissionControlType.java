// Stand-in for the host platform (kd.bos), written for this library: the permission control settings of an entity type.
package kd.bos.entity;

import java.util.ArrayList;
import java.util.List;

public class PermissionControlType {

    private List<String> publishApps = new ArrayList<>();

    public List<String> getPublishApps() {
        return publishApps;
    }

    // host part
    public void setPublishApps(List<String> publishApps) {
        this.publishApps = publishApps;
    }
}
