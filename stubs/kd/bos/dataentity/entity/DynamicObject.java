// Stand-in for the host platform (kd.bos), written for this library: a data row of an entity type.
// Values are read and written by property name (case ignored; an unknown name throws). A reference
// property holds either a row or only its id; one holding only an id resolves, when read, to the
// stored row of its entity or to a row of that type carrying just the pk. A reference property x
// also answers to x_id.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.algo.DataType;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.ORM;

public class DynamicObject extends DataEntityBase {

    private final DynamicObjectType type;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof EntryProp) {
                values.put(key(property.getName()), new DynamicObjectCollection());
            }
        }
    }

    public DynamicObject(DynamicObjectType type, Object pk) {
        this(type);
        set("id", pk);
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    @Override
    public Object getPkValue() {
        return type.getProperty("id") == null ? null : get("id");
    }

    public boolean containsProperty(String name) {
        return type.getProperty(name) != null || idOf(name) != null;
    }

    public Object get(String name) {
        DynamicProperty property = type.getProperty(name);
        if (property == null) {
            BasedataProp ref = idOf(name);
            if (ref == null) {
                throw noSuchProperty(name);
            }
            Object value = values.get(key(ref.getName()));
            return value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
        }
        Object value = values.get(key(property.getName()));
        if (property instanceof BasedataProp && value != null && !(value instanceof DynamicObject)) {
            return ORM.resolveReference(((BasedataProp) property).getBaseEntityId(), value);
        }
        return value;
    }

    public void set(String name, Object value) {
        DynamicProperty property = type.getProperty(name);
        if (property == null) {
            BasedataProp ref = idOf(name);
            if (ref == null) {
                throw noSuchProperty(name);
            }
            property = ref;
        }
        if (property instanceof BasedataProp && value instanceof Number) {
            value = ((Number) value).longValue();
        }
        values.put(key(property.getName()), value);
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value instanceof DynamicObject) {
            value = ((DynamicObject) value).getPkValue();
        }
        if (value == null || "".equals(value)) {
            return 0L;
        }
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    public boolean getBoolean(String name) {
        Object value = get(name);
        return value != null && (Boolean) DataType.convertValue(DataType.BooleanType, value);
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public BigDecimal getBigDecimal(String name) {
        Object value = get(name);
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString());
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }

    // shared by the stand-ins: a deep copy; entry rows are copied, references are kept as they
    // are or reduced to their ids
    public DynamicObject copy(boolean keepReferences) {
        DynamicObject copy = new DynamicObject(type);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = new DynamicObjectCollection();
                for (DynamicObject row : (DynamicObjectCollection) value) {
                    rows.add(row.copy(keepReferences));
                }
                value = rows;
            } else if (value instanceof DynamicObject && !keepReferences
                    && type.getProperty(entry.getKey()) instanceof BasedataProp) {
                value = ((DynamicObject) value).getPkValue();
            }
            copy.values.put(entry.getKey(), value);
        }
        return copy;
    }

    private BasedataProp idOf(String name) {
        if (name.length() > 3 && name.toLowerCase().endsWith("_id")) {
            DynamicProperty property = type.getProperty(name.substring(0, name.length() - 3));
            if (property instanceof BasedataProp) {
                return (BasedataProp) property;
            }
        }
        return null;
    }

    private IllegalArgumentException noSuchProperty(String name) {
        return new IllegalArgumentException(type.getName() + " has no property " + name);
    }

    private static String key(String name) {
        return name.toLowerCase();
    }

    @Override
    public String toString() {
        return type.getName() + values;
    }
}
