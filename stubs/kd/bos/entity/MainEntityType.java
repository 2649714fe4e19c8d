// Stand-in for the host platform (kd.bos), written for this library: the type of a bill or base data entity, with its app, publishing apps and
// operations (operation key -> permission item id).
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class MainEntityType extends DynamicObjectType {

    private String appId;
    private final PermissionControlType permissionControlType = new PermissionControlType();
    private final Map<String, String> operations = new HashMap<>();

    // host part
    public MainEntityType(String name) {
        super(name);
        addProperty("id", Long.class);
    }

    // no table is declared behind a type here, so it has no alias
    public String getAlias() {
        return null;
    }

    public String getAppId() {
        return appId;
    }

    // host part
    public MainEntityType setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PermissionControlType getPermissionControlType() {
        return permissionControlType;
    }

    // host part: declares an operation and the permission item it checks (null for none)
    public MainEntityType addOperation(String operationKey, String permissionItemId) {
        operations.put(operationKey, permissionItemId);
        return this;
    }

    // host part
    public Map<String, String> getOperations() {
        return operations;
    }
}
