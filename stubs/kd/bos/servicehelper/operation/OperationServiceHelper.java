// Stand-in for the host platform (kd.bos), written for this library: runs operations on the in-memory store. save stores the rows,
// delete removes the ids; any other operation succeeds for each pk found in the store and records
// an error for each that is not.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.orm.ORM;

/**
 * Any operation other than save is rerouted by pk to the id overload, so a row that is not yet
 * stored fails there. save stores every row and never records an error. The id overload clears
 * success and puts the error count in the message, but it still lists the pks that were found.
 */
public class OperationServiceHelper {

    public static OperationResult executeOperate(String operationKey, String entityNumber, DynamicObject[] dataEntities, OperateOption option) {
        if (!"save".equals(operationKey)) {
            Object[] ids = new Object[dataEntities.length];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = dataEntities[i].getPkValue();
            }
            return executeOperate(operationKey, entityNumber, ids, option);
        }
        EntityMetadataCache.getDataEntityOperate(entityNumber, operationKey);
        OperationResult result = new OperationResult();
        result.setBillCount(dataEntities.length);
        for (DynamicObject row : dataEntities) {
            ORM.store(row);
            succeeded(result, row);
        }
        return result;
    }

    public static OperationResult executeOperate(String operationKey, String entityNumber, Object[] ids, OperateOption option) {
        EntityMetadataCache.getDataEntityOperate(entityNumber, operationKey);
        OperationResult result = new OperationResult();
        result.setBillCount(ids.length);
        for (Object id : ids) {
            DynamicObject row = ORM.find(entityNumber, id);
            if (row == null) {
                OperateErrorInfo error = new OperateErrorInfo();
                error.setLevel(ErrorLevel.Error);
                error.setPkValue(id);
                error.setMessage(entityNumber + " " + id + " does not exist.");
                result.addErrorInfo(error);
                continue;
            }
            if ("delete".equals(operationKey)) {
                ORM.remove(entityNumber, id);
            }
            succeeded(result, row);
        }
        if (!result.getAllErrorInfo().isEmpty()) {
            result.setSuccess(false);
            result.setMessage(operationKey + ": " + result.getAllErrorInfo().size() + " of " + ids.length + " failed.");
        }
        return result;
    }

    private static void succeeded(OperationResult result, DynamicObject row) {
        result.getSuccessPkIds().add(row.getPkValue());
        if (row.containsProperty("billno")) {
            result.getBillNos().put(row.getPkValue(), row.getString("billno"));
        }
    }
}
