// Stand-in for the host platform (kd.bos), written for this library: JSON of a row's values by property name; references give their
// pk, entries nest their rows.
package kd.bos.dataentity.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.BasedataProp;

public class DcJsonSerializer {

    private final DynamicObjectSerializationBinder binder;

    public DcJsonSerializer(DynamicObjectSerializationBinder binder) {
        this.binder = binder;
    }

    public String serializeToString(Object dataEntity, Object option) {
        return JSON.toJSONString(values((DynamicObject) dataEntity, binder.getType()));
    }

    private static Map<String, Object> values(DynamicObject row, DynamicObjectType type) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (IDataEntityProperty property : type.getProperties()) {
            String name = property.getName();
            Object value = row.get(property instanceof BasedataProp ? name + "_id" : name);
            if (value instanceof DynamicObjectCollection) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (DynamicObject entryRow : (DynamicObjectCollection) value) {
                    rows.add(values(entryRow, entryRow.getDataEntityType()));
                }
                value = rows;
            }
            values.put(name, value);
        }
        return values;
    }
}
