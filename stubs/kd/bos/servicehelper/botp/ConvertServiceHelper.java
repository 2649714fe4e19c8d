// Stand-in for the host platform (kd.bos), written for this library: pushes source bills to target bills: one target row per stored
// source row (same-named properties copied, new pk). An unknown entity or no source row found
// gives a failed result with a message.
package kd.bos.servicehelper.botp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.runtime.ConvertOperationResult;
import kd.bos.entity.botp.runtime.PushArgs;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.property.EntryProp;
import kd.bos.orm.ORM;

/**
 * push copies only the plain properties that both types declare, skipping id and entry properties,
 * and stores a reference value as its pk. The targets it returns are not stored. A selected pk
 * that is not in the store is skipped, so a partly missing selection still succeeds.
 */
public class ConvertServiceHelper {

    public static ConvertOperationResult push(PushArgs args) {
        for (String entity : new String[]{args.getSourceEntityNumber(), args.getTargetEntityNumber()}) {
            if (!EntityMetadataCache.isDeclared(entity)) {
                return new ConvertOperationResult(false, "Unknown entity: " + entity, new ArrayList<>());
            }
        }
        MainEntityType sourceType = EntityMetadataCache.getDataEntityType(args.getSourceEntityNumber());
        MainEntityType targetType = EntityMetadataCache.getDataEntityType(args.getTargetEntityNumber());
        List<DynamicObject> targets = new ArrayList<>();
        for (ListSelectedRow selected : args.getSelectedRows()) {
            DynamicObject source = ORM.find(sourceType.getName(), selected.getPrimaryKeyValue());
            if (source == null) {
                continue;
            }
            DynamicObject target = new DynamicObject(targetType, ORM.nextId());
            for (IDataEntityProperty property : targetType.getProperties()) {
                String name = property.getName();
                if (!"id".equalsIgnoreCase(name) && !(property instanceof EntryProp)
                        && sourceType.getProperty(name) != null && !(sourceType.getProperty(name) instanceof EntryProp)) {
                    Object value = source.get(name);
                    target.set(name, value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value);
                }
            }
            targets.add(target);
        }
        if (targets.isEmpty()) {
            return new ConvertOperationResult(false, "No source bill of " + sourceType.getName() + " was found to push.", targets);
        }
        return new ConvertOperationResult(true, null, targets);
    }
}
