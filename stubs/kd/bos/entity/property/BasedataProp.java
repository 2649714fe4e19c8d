// Stand-in for the host platform (kd.bos), written for this library: a reference property to another entity, named by its entity name.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.entity.DynamicObject;

// host part
public class BasedataProp extends DynamicProperty {

    private final String baseEntityId;

    public BasedataProp(String name, String baseEntityId) {
        super(name, DynamicObject.class);
        this.baseEntityId = baseEntityId;
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }
}
