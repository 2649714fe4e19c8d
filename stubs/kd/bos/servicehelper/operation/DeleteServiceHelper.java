// Stand-in for the host platform (kd.bos), written for this library: removes rows from the in-memory store by pk.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.orm.ORM;

public class DeleteServiceHelper {

    public static int delete(IDataEntityType type, Object[] pks) {
        int count = 0;
        for (Object pk : pks) {
            count += ORM.remove(type.getName(), pk) ? 1 : 0;
        }
        return count;
    }
}
