// Stand-in for the host platform (kd.bos), written for this library: saves copies of the rows in the in-memory store (a row without id
// gets one, set on the given row too).
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;

public class SaveServiceHelper {

    public static Object[] save(DynamicObject[] dataEntities) {
        for (DynamicObject row : dataEntities) {
            ORM.store(row);
        }
        return dataEntities;
    }

    public static void update(DynamicObject[] dataEntities) {
        save(dataEntities);
    }
}
