package kd.tmc.bei.common.helper;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 数据对象取值工具类
 */
public class DynamicObjectHelper {

    /**
     * Reads a dotted field path through references, e.g. "subacct.company.name"; a missing
     * reference on the way gives null. On an entry row, a leading segment naming its own entry
     * ("entrys.transamt") stands for the row itself.
     */
    public static Object getValue(DynamicObject obj, String fieldName) {
        String[] fields = fieldName.split("\\.");
        int start = 0;
        // The first segment is dropped only when it is not a property of obj and matches the type
        // name, ignoring case. A real property with that name is read instead, and a
        // single-segment path is never dropped.
        if (fields.length > 1 && !obj.containsProperty(fields[0])
                && fields[0].equalsIgnoreCase(obj.getDataEntityType().getName())) {
            start = 1;
        }
        Object value = obj;
        for (int i = start; i < fields.length; i++) {
            // A null or non-object value partway along ends the walk with null instead of
            // throwing.
            if (!(value instanceof DynamicObject)) {
                return null;
            }
            value = ((DynamicObject) value).get(fields[i]);
        }
        return value;
    }
}
