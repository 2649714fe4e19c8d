// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: the multi-language text of an enum value.
package kd.tmc.fbp.common.enums;

import java.io.Serializable;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge implements Serializable {

    private final String description;
    private final String resourceId;
    private final String systemType;

    public MultiLangEnumBridge(String description, String resourceId, String systemType) {
        this.description = description;
        this.resourceId = resourceId;
        this.systemType = systemType;
    }

    public String loadKDString() {
        return ResManager.loadKDString(description, resourceId, systemType);
    }
}
