// Stand-in for the host platform (kd.bos), written for this library: the ORM. It also holds the one in-memory store
// (entity name -> rows by pk) that the data service stand-ins share; the store keeps copies.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.query.QFilter;

public class ORM {

    private static final AtomicLong IDS = new AtomicLong(100000000000L);
    private static final Map<String, Map<Object, DynamicObject>> STORE = new ConcurrentHashMap<>();

    public static ORM create() {
        return new ORM();
    }

    public long[] genLongIds(String entityName, int count) {
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = nextId();
        }
        return ids;
    }

    // shared by the stand-ins: a new unique long id
    public static long nextId() {
        return IDS.incrementAndGet();
    }

    // host part: empties the store
    public static void reset() {
        STORE.clear();
    }

    // shared by the stand-ins: stores a copy of the row (a row or entry row without id gets one)
    public static void store(DynamicObject row) {
        assignIds(row);
        rows(row.getDataEntityType().getName()).put(pkKey(row.getPkValue()), row.copy(false));
    }

    // shared by the stand-ins: copies of the stored rows of the entity matching every filter
    public static List<DynamicObject> select(String entityName, QFilter[] filters) {
        EntityMetadataCache.getDataEntityType(entityName);
        Map<Object, DynamicObject> stored = rows(entityName);
        List<DynamicObject> snapshot;
        synchronized (stored) {
            snapshot = new ArrayList<>(stored.values());
        }
        List<DynamicObject> result = new ArrayList<>();
        for (DynamicObject row : snapshot) {
            boolean matches = true;
            for (QFilter filter : filters == null ? new QFilter[0] : filters) {
                if (filter != null && !filter.matches(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(row.copy(false));
            }
        }
        return result;
    }

    // shared by the stand-ins: a copy of the stored row, or null
    public static DynamicObject find(String entityName, Object pk) {
        DynamicObject row = rows(entityName).get(pkKey(pk));
        return row == null ? null : row.copy(false);
    }

    // shared by the stand-ins: removes the stored row; false when there was none
    public static boolean remove(String entityName, Object pk) {
        return rows(entityName).remove(pkKey(pk)) != null;
    }

    // shared by the stand-ins: the stored row of the entity, or a row of its type with just the pk
    public static DynamicObject resolveReference(String entityName, Object pk) {
        DynamicObject row = find(entityName, pk);
        if (row == null) {
            row = new DynamicObject(EntityMetadataCache.getDataEntityType(entityName), pk);
        }
        return row;
    }

    // shared by the stand-ins: numbers (and numeric text) by value, anything else as it is
    public static Object pkKey(Object pk) {
        if (pk instanceof Number) {
            return ((Number) pk).longValue();
        }
        if (pk instanceof String && ((String) pk).matches("-?\\d+")) {
            return Long.parseLong((String) pk);
        }
        return pk;
    }

    private static Map<Object, DynamicObject> rows(String entityName) {
        return STORE.computeIfAbsent(entityName, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static void assignIds(DynamicObject row) {
        Object pk = row.getPkValue();
        if (pk == null || (pk instanceof Number && ((Number) pk).longValue() == 0L) || "".equals(pk)) {
            row.set("id", nextId());
        }
        for (IDataEntityProperty property : row.getDataEntityType().getProperties()) {
            if (property instanceof EntryProp) {
                DynamicObjectCollection entries = row.getDynamicObjectCollection(property.getName());
                if (entries != null) {
                    entries.forEach(ORM::assignIds);
                }
            }
        }
    }
}
