// Stand-in for the host platform (kd.bos), written for this library: binds a serializer to an entity type.
package kd.bos.dataentity.serialization;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class DynamicObjectSerializationBinder {

    private final DynamicObjectType type;

    public DynamicObjectSerializationBinder(DynamicObjectType type) {
        this.type = type;
    }

    // shared by the stand-ins
    public DynamicObjectType getType() {
        return type;
    }
}
