/*
 * Runs platform operations (save, submit and so on) on entity data or ids after choosing which
 * business application the call is made under. Every execOperate and execOperateWithoutThrow
 * variant asks initCurrentBizApp for an app number, stores it in the option as "currbizappid", and
 * passes on to the inherited executeOperate. The execOperate variants turn an unsuccessful result
 * into a KDBizException whose text comes from decodeErrorMsg, while the WithoutThrow variants hand
 * back the raw result. The overloads taking a boolean can run the operation inside a new
 * transaction scope.
 */
package kd.tmc.bei.common.helper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * 操作服务工具类
 *
 */
public class OperateServiceHelper extends OperationServiceHelper {
    private static  Log log = LogFactory.getLog(OperateServiceHelper.class);
    /**
     * With RequireNew true the operation runs inside a TX.requiresNew scope that is closed when
     * the call returns or throws; otherwise it joins whatever transaction is current.
     */
    public static OperationResult execOperate(String operationKey, String entityNumber, DynamicObject[] dataEntities,
                                              OperateOption option, boolean RequireNew) {
        if(RequireNew){
            try (TXHandle tx = TX.requiresNew()) {
                return execOperate(operationKey, entityNumber, dataEntities, option);
            }
        } else {
            return execOperate(operationKey, entityNumber, dataEntities, option);
        }
    }


	public static OperationResult execOperate(String operationKey, String entityNumber, Object[] ids,
                                              OperateOption option, boolean RequireNew) {
        if(RequireNew){
            try (TXHandle tx = TX.requiresNew()) {
                return execOperate(operationKey, entityNumber, ids, option);
            }
        } else {
            return execOperate(operationKey, entityNumber, ids, option);
        }
	}


    /**
     * 自动检测调用方应用并执行操作业务
     *
     * @param operationKey  操作标识
     * @param entityNumber  实体标识
     * @param dataEntities  数据包
     * @return 操作结果
     */
    public static OperationResult executeOperate(String operationKey, String entityNumber,
            DynamicObject[] dataEntities) {
        // Uses a fresh default option, so no caller variables reach the operation beyond the app
        // id added in execOperate.
        return execOperate(operationKey, entityNumber, dataEntities, OperateOption.create());
    }
    
    public static OperationResult executeOperate(String operationKey, String entityNumber, Object[] ids) {
        return execOperate(operationKey, entityNumber, ids, OperateOption.create());
    }

    /**
     * 自动检测调用方应用并执行操作业务
     *
     * @param operationKey  操作标识
     * @param entityNumber  实体标识
     * @param dataEntities  数据包
     * @param option        操作选项
     * @return 操作结果
     */
    public static OperationResult execOperate(String operationKey, String entityNumber, DynamicObject[] dataEntities, OperateOption option) {
        //执行操作前，初始化CurrentBizAppID
        String bizAppId = initCurrentBizApp(entityNumber, operationKey);
        if (!StringUtils.isEmpty(bizAppId)) {
            option.setVariableValue("currbizappid", bizAppId);
        }
        // Resolves to the four-argument executeOperate inherited from OperationServiceHelper, not
        // to this class's execOperate, so there is no recursion.
        OperationResult operationResult = executeOperate(operationKey, entityNumber, dataEntities, option);
        if (!operationResult.isSuccess()) {
            //操作失败，统一抛出异常
            throw new KDBizException(decodeErrorMsg(operationResult));
        }
        return operationResult;
    }
    
    public static OperationResult execOperate(String operationKey, String entityNumber, Object[] ids, OperateOption option) {
        //执行操作前，初始化CurrentBizAppID
        String bizAppId = initCurrentBizApp(entityNumber, operationKey);
        if (!StringUtils.isEmpty(bizAppId)) {
            option.setVariableValue("currbizappid", bizAppId);
        }
        OperationResult operationResult = executeOperate(operationKey, entityNumber, ids, option);
        if (!operationResult.isSuccess()) {
            //操作失败，统一抛出异常
            throw new KDBizException(decodeErrorMsg(operationResult));
        }
        return operationResult;
    }

    /**
     * 自动检测调用方应用并执行操作业务（不抛出异常）
     *
     * @param operationKey  操作标识
     * @param entityNumber  实体标识
     * @param dataEntities  数据包
     * @param option        操作选项
     * @return 操作结果
     */
    public static OperationResult execOperateWithoutThrow(String operationKey, String entityNumber, DynamicObject[] dataEntities, OperateOption option) {
        //执行操作前，初始化CurrentBizAppID
        String bizAppId = initCurrentBizApp(entityNumber, operationKey);
        if (!StringUtils.isEmpty(bizAppId)) {
            option.setVariableValue("currbizappid", bizAppId);
        }
        return executeOperate(operationKey, entityNumber, dataEntities, option);
    }
    
    /**
     * 自动检测调用方应用并执行操作业务（不抛出异常）
     *
     * @param operationKey  操作标识
     * @param entityNumber  实体标识
     * @param ids  id包
     * @param option        操作选项
     * @return 操作结果
     */
    public static OperationResult execOperateWithoutThrow(String operationKey, String entityNumber, Object[] ids, OperateOption option) {
        //执行操作前，初始化CurrentBizAppID
        String bizAppId = initCurrentBizApp(entityNumber, operationKey);
        if (!StringUtils.isEmpty(bizAppId)) {
            option.setVariableValue("currbizappid", bizAppId);
        }
        return executeOperate(operationKey, entityNumber, ids, option);
    }


    /**
     * 自动检测调用方应用
     * @param entityNumber
     * @param operationKey
     * @return 应用编码
     */
    private static String initCurrentBizApp(String entityNumber,String operationKey) {
        MainEntityType dt = EntityMetadataCache.getDataEntityType(entityNumber);
        String checkAppId = dt.getAppId();
        Long userId = Long.valueOf(RequestContext.get().getUserId());
        List<String> pubApps = dt.getPermissionControlType().getPublishApps();
        if (pubApps != null && pubApps.size() == 1) {
            checkAppId = pubApps.get(0);
        }
        //操作需要重新选择应用
        Map<String, Object> operateMetaMap = EntityMetadataCache.getDataEntityOperate(entityNumber,operationKey);
        String permissionId = (String) operateMetaMap.get("permission");
        if (!StringUtils.isEmpty(permissionId)) {
            if (pubApps != null && pubApps.size() > 1) {
                HasPermOrgResult perms;
                int hasPermssion;
                // 取第一个在任一有权组织上有该操作权限的应用
                appLoop:
                for (String bizAppId : pubApps) {
                    perms = PermissionServiceHelper.getUserHasPermOrgs(userId);
                    List<Long> permOrgIds = perms.getHasPermOrgs();
                    Iterator<Long> iterator = permOrgIds.iterator();
                    while (iterator.hasNext()) {
                        Long orgId = iterator.next();
                        hasPermssion = PermissionServiceHelper.checkPermission(userId.longValue(), "DIM_ORG", orgId.longValue(), bizAppId, entityNumber, permissionId);
                        // A non-zero result from checkPermission is taken as granted.
                        if (hasPermssion != 0) {
                            checkAppId = bizAppId;
                            break appLoop;
                        }
                    }
                }
            }
        }
        log.info("checkAppId" + checkAppId);
        // The chosen app id is converted to the app number that callers store in the option.
        return AppMetadataCache.getAppNumberById(checkAppId);
    }

    public static String decodeErrorMsg(OperationResult operationResult) {
        String errMsg;
        List<IOperateInfo> errorInfos = operationResult.getAllErrorOrValidateInfo();
        // Successful keys count toward the size, so one error alongside two successes gives 3 and
        // takes the multi-message path; a lone error gives 1 and returns just that message.
        int size = errorInfos.size() + operationResult.getSuccessPkIds().size();
        if (size > 1) {
            errMsg = decodeMultiErrorMsg(operationResult);
        } else {
            if (!errorInfos.isEmpty()) {
                OperateErrorInfo errorInfo = (OperateErrorInfo) errorInfos.get(0);
                errMsg = errorInfo.getMessage();
            } else {
                // With no error entries at all, the result's overall message is used.
                errMsg = operationResult.getMessage();
            }
        }
        return errMsg;
    }

    public static String decodeMultiErrorMsg(OperationResult operationResult) {
        List<IOperateInfo> errorInfos = operationResult.getAllErrorOrValidateInfo();
        StringBuilder buf = new StringBuilder();
        int len = errorInfos.size();
        // At most the first five messages are kept, each followed by a newline; with no errors the
        // result is an empty string.
        for (int i = 0; i < 5 && i < len; i++) {
            buf.append(errorInfos.get(i).getMessage()).append('\n');
        }
        return buf.toString();
    }

}
