// Stand-in for the host platform (kd.bos), written for this library: the link entry (conversion trace rows) of an entity.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class LinkEntryProp extends EntryProp {

    // host part
    public LinkEntryProp(String name, DynamicObjectType itemType) {
        super(name, itemType);
    }
}
