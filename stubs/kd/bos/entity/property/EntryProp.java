// Stand-in for the host platform (kd.bos), written for this library: an entry (a collection of rows of an item type); item rows have id and seq.
package kd.bos.entity.property;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class EntryProp extends DynamicProperty {

    public DynamicObjectType _collectionItemPropertyType;

    // host part
    public EntryProp(String name, DynamicObjectType itemType) {
        super(name, DynamicObjectCollection.class);
        itemType.addProperty("id", Long.class);
        itemType.addProperty("seq", Integer.class);
        this._collectionItemPropertyType = itemType;
    }

    public DynamicObjectType getDynamicCollectionItemPropertyType() {
        return _collectionItemPropertyType;
    }
}
