/*
 * Looks up field metadata of a bill entity, covering both the head and its entry. getEntryProp
 * picks the entry the other methods use: the first entry property that is not a link entry.
 * getProperty resolves a name on the head, then on that entry. isEntryField and containsEntryField
 * decide from a dotted field name's prefix whether it belongs to the entry. The remaining methods
 * list property names, test for a head property, find the main-org property or read a value.
 */
package kd.tmc.bei.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.LinkEntryProp;
import kd.bos.entity.property.MainOrgProp;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.tmc.bei.common.helper.DynamicObjectHelper;

/**
 * 实体类属性判断操作类
 */
public class EntityMetadataUtils {
    /**
     * Loads the main entity type by key and resolves the name as the overload below does.
     */
    public static DynamicProperty getProperty(String entityKey, String key) {
        MainEntityType dt = MetadataServiceHelper.getDataEntityType(entityKey);
        return getProperty(dt, key);
    }

    /**
     * Looks at the head first, then at the item type of the entry from getEntryProp. A name found
     * in neither throws a KDException that names the entity and key, so callers get a property or
     * an exception, never null.
     */
    public static DynamicProperty getProperty(MainEntityType dt, String key) {
        DynamicProperty property = dt.getProperty(key);
        if (property == null) {
            EntryProp entryProp = getEntryProp(dt);
            if (entryProp != null) {
                property = entryProp._collectionItemPropertyType.getProperty(key);
            }
            if (property == null) {
                ErrorCode errCode = new ErrorCode("NoSuchProperty",
                        // %1$s中不存在名为“%2$s”的属性。
                        ResManager.loadKDString("%1$s中不存在名为“%2$s”的属性。", "EntityMetadataUtils_0", "tmc-bei-common"));
                throw new KDException(errCode, new Object[]{dt.getName(), key});
            }
        }
        return property;
    }


    /**
     * Only top-level properties are scanned and names compare case-insensitively, so entry fields
     * are not found here.
     */
    public static boolean containsProperty(IDataEntityType dataEntityType, String fieldName) {
        DataEntityPropertyCollection properties = dataEntityType.getProperties();
        Iterator<IDataEntityProperty> iterator = properties.iterator();
        while (iterator.hasNext()) {
            IDataEntityProperty p = iterator.next();
            if (p.getName().equalsIgnoreCase(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first field isEntryField accepts; an empty collection returns false.
     */
    public static boolean containsEntryField(Collection<String> fields, MainEntityType dataEntityType) {
        Iterator<String> iterator = fields.iterator();

        String field;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            field = iterator.next();
        } while (!isEntryField(dataEntityType, field));

        return true;
    }

    /**
     * Judges by the part before the first dot. Example: entryentity.amount gives entryentity,
     * which is true when that is the entry's name in any case. A prefix that is not a head
     * property also counts as an entry field, while a head property such as billno gives false.
     * Without any entry the answer is false.
     */
    public static boolean isEntryField(MainEntityType dt, String propName) {

        EntryProp entryProp = getEntryProp(dt);
        if (entryProp == null) {
            return false;
        } else {
            String prefix = getPrefix(propName);

            if (entryProp.getName().equalsIgnoreCase(prefix)) {
                return true;
            } else {
                DynamicProperty property = dt.getProperty(prefix);
                if (property == null) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    private static String getPrefix(String text) {
        // A name with no dot, or one starting with a dot, returns whole.
        int index = text.indexOf('.');
        index = index > 0 ? index : text.length();
        return text.substring(0, index);
    }

    /**
     * Each entry's item property names are added just before the entry's own name. Names are not
     * de-duplicated, and only one level of entry is expanded.
     */
    public static List<String> getProperties(DynamicObject bill) {
        List<String> props = new ArrayList<>(20);
        DataEntityPropertyCollection properties = bill.getDataEntityType().getProperties();
        for (IDataEntityProperty prop : properties) {
            if (prop instanceof EntryProp) {
                DataEntityPropertyCollection entryProperties = ((EntryProp) prop)._collectionItemPropertyType.getProperties();
                for (IDataEntityProperty eProp : entryProperties) {
                    props.add(eProp.getName());
                }
            }
            props.add(prop.getName());
        }
        return props;
    }

    /**
     * Returns the first EntryProp in property order that is not a LinkEntryProp, or null when
     * there is none.
     */
    public static EntryProp getEntryProp(IDataEntityType dataType) {
        DataEntityPropertyCollection properties = dataType.getProperties();
        Iterator<IDataEntityProperty> iterator = properties.iterator();

        IDataEntityProperty pro;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            pro = iterator.next();
        } while (!(pro instanceof EntryProp) || pro instanceof LinkEntryProp);

        return (EntryProp) pro;
    }

    /**
     * Delegates to DynamicObjectHelper, with the arguments swapped into its order.
     */
    public static Object getValue(String fieldName, DynamicObject obj) {
        return DynamicObjectHelper.getValue(obj, fieldName);
    }

    // 获取主组织属性
    public static IDataEntityProperty getMainOrgProp(String entityKey) {
        // Returns the first MainOrgProp among the head properties, or null if there is none.
        MainEntityType dt = MetadataServiceHelper.getDataEntityType(entityKey);
        DataEntityPropertyCollection properties = dt.getProperties();
        for (IDataEntityProperty prop: properties) {
            if (prop instanceof MainOrgProp) {
                return prop;
            }
        }
        return null;
    }


}
