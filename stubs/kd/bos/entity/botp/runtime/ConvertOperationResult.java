// Stand-in for the host platform (kd.bos), written for this library: the result of a push, holding the target rows it made.
package kd.bos.entity.botp.runtime;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.IRefrencedataProvider;

public class ConvertOperationResult {

    private final boolean success;
    private final String message;
    private final List<DynamicObject> targets;

    // shared by the stand-ins
    public ConvertOperationResult(boolean success, String message, List<DynamicObject> targets) {
        this.success = success;
        this.message = message;
        this.targets = targets;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DynamicObject> loadTargetDataObjects(IRefrencedataProvider provider, MainEntityType targetType) {
        List<DynamicObject> rows = new ArrayList<>(targets);
        provider.fillReferenceData(rows.toArray(), targetType);
        return rows;
    }
}
