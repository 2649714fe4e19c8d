// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: data access over the host's store.
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class TmcDataServiceHelper {

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return ORM.select(entityName, filters).toArray(new DynamicObject[0]);
    }

    public static DynamicObject[] load(Object[] pks, IDataEntityType type) {
        List<DynamicObject> rows = new ArrayList<>();
        for (Object pk : new LinkedHashSet<>(Arrays.stream(pks).map(ORM::pkKey).collect(Collectors.toList()))) {
            DynamicObject row = ORM.find(type.getName(), pk);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows.toArray(new DynamicObject[0]);
    }

    public static DynamicObject loadSingleFromCache(String entityName, String selectProperties, QFilter[] filters) {
        return BusinessDataServiceHelper.loadSingleFromCache(entityName, selectProperties, filters);
    }

    public static Object[] save(DynamicObject[] dataEntities) {
        return SaveServiceHelper.save(dataEntities);
    }

    public static DynamicObject newDynamicObject(String entityName) {
        return new DynamicObject(EntityMetadataCache.getDataEntityType(entityName));
    }

    // a deep copy with a new pk for the bill; entry rows are copied as they are
    public static DynamicObject clone(DynamicObject dataEntity) {
        DynamicObject copy = dataEntity.copy(true);
        copy.set("id", ORM.nextId());
        return copy;
    }
}
