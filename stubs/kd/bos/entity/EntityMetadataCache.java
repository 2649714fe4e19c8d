// Stand-in for the host platform (kd.bos), written for this library: the declared entity types; an undeclared name throws.
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.exception.KDBizException;

public class EntityMetadataCache {

    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    // host part
    public static MainEntityType register(MainEntityType type) {
        TYPES.put(type.getName(), type);
        return type;
    }

    // host part
    public static boolean isDeclared(String entityNumber) {
        return entityNumber != null && TYPES.containsKey(entityNumber);
    }

    public static MainEntityType getDataEntityType(String entityNumber) {
        MainEntityType type = entityNumber == null ? null : TYPES.get(entityNumber);
        if (type == null) {
            throw new KDBizException("Entity type is not declared: " + entityNumber);
        }
        return type;
    }

    public static Map<String, Object> getDataEntityOperate(String entityNumber, String operationKey) {
        MainEntityType type = getDataEntityType(entityNumber);
        if (!type.getOperations().containsKey(operationKey)) {
            throw new KDBizException(entityNumber + " has no operation " + operationKey);
        }
        Map<String, Object> operate = new HashMap<>();
        operate.put("key", operationKey);
        operate.put("permission", type.getOperations().get(operationKey));
        return operate;
    }
}
