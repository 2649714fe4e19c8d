// Stand-in for the host platform (kd.bos), written for this library: loads the references of rows from the in-memory store, in place.
package kd.bos.data;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.property.BasedataProp;

public class BusinessDataReader {

    public static void loadRefence(Object[] dataEntities, IDataEntityType type) {
        for (Object dataEntity : dataEntities) {
            DynamicObject row = (DynamicObject) dataEntity;
            for (IDataEntityProperty property : type.getProperties()) {
                if (property instanceof BasedataProp) {
                    row.set(property.getName(), row.get(property.getName()));
                }
            }
        }
    }
}
