package kd.tmc.bei.common;

import java.util.Locale;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.ORM;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * The host's part for the tests: declares entity types, stores rows and sets the request context.
 * A field is written "name" for a simple property or "name:entity" for a reference to entity.
 */
public final class TestHost {

    /**
     * Static helpers only; never instantiated.
     */
    private TestHost() {
    }

    /** Empties the store and the grants and sets a request context. */
    public static void reset() {
        // Tests call this first in @BeforeEach so that no rows or grants carry over between tests.
        // User 7 is what the tests expect as the modifier or creator.
        ORM.reset();
        PermissionServiceHelper.revokeAll();
        RequestContext context = RequestContext.get();
        context.setLang(Locale.SIMPLIFIED_CHINESE);
        context.setTenantId("t1");
        context.setAccountId("a1");
        context.setCurrUserId(7L);
        context.setTraceId("trace-1");
    }

    /**
     * Registering makes the type findable by name for row() and entryRow().
     */
    public static MainEntityType entity(String name, String... fields) {
        MainEntityType type = new MainEntityType(name);
        addFields(type, fields);
        return EntityMetadataCache.register(type);
    }

    /** Adds an entry whose item type is named like the entry. */
    public static DynamicObjectType entry(MainEntityType type, String entryName, String... fields) {
        DynamicObjectType itemType = new DynamicObjectType(entryName);
        addFields(itemType, fields);
        type.addProperty(new EntryProp(entryName, itemType));
        return itemType;
    }

    /** A new row of the entity with the given name/value pairs, not stored. */
    public static DynamicObject row(String entityName, Object... namesAndValues) {
        return fill(new DynamicObject(EntityMetadataCache.getDataEntityType(entityName)), namesAndValues);
    }

    /** A new entry row added to the bill's entry. */
    public static DynamicObject entryRow(DynamicObject bill, String entryName, Object... namesAndValues) {
        // entryName must name an entry of the bill's type, or the cast fails.
        EntryProp entry = (EntryProp) bill.getDataEntityType().getProperty(entryName);
        DynamicObject row = fill(new DynamicObject(entry.getDynamicCollectionItemPropertyType()), namesAndValues);
        // The row is added before the bill is saved, so saving the bill stores the row and gives
        // it an id.
        bill.getDynamicObjectCollection(entryName).add(row);
        return row;
    }

    /** Stores the row and gives it back with its id. */
    public static DynamicObject save(DynamicObject row) {
        SaveServiceHelper.save(new DynamicObject[]{row});
        return row;
    }

    private static DynamicObject fill(DynamicObject row, Object... namesAndValues) {
        // Arguments alternate name and value. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    private static void addFields(DynamicObjectType type, String... fields) {
        for (String field : fields) {
            int colon = field.indexOf(':');
            // Only the first colon splits, so "a:b:c" refers to entity "b:c". A field starting
            // with ':' stays a plain property with the colon in its name.
            if (colon > 0) {
                type.addProperty(new BasedataProp(field.substring(0, colon), field.substring(colon + 1)));
            } else {
                type.addProperty(field, Object.class);
            }
        }
    }
}
