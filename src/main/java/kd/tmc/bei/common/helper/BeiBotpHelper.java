/*
 * Runs a BOTP push from source bills to a target entity and returns the generated target bills
 * with referenced base data loaded. The source entity type is read from the first bill only and
 * applied to every selected row, each selected by its id field. An unsuccessful push is logged and
 * rethrown as a KDBizException carrying the push message; otherwise the targets are loaded through
 * the target entity's metadata. doException either throws or records an error entry against a
 * detail object's primary key.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.data.BusinessDataReader;
import kd.bos.dataentity.entity.DataEntityBase;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.runtime.ConvertOperationResult;
import kd.bos.entity.botp.runtime.PushArgs;
import kd.bos.entity.datamodel.IRefrencedataProvider;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.botp.ConvertServiceHelper;

public class BeiBotpHelper {

    private static final Log logger = LogFactory.getLog(BeiBotpHelper.class);

    /**
     * 下推调用
     *
     * @param targetEntity 目标单单据实体编码
     * @param srcBills     源单数组
     * @param ruleId       下推规则id
     * @return
     */
    public static DynamicObject[] push(DynamicObject[] srcBills, String targetEntity, String ruleId) {
        // Logs the count, target and primary keys; collecting to a set drops duplicate keys from
        // the log line only.
        logger.info("[BeiBotpHelper]push size：{}, targetEntity：{}, ids：{}",
                srcBills.length,
                targetEntity,
                Arrays.stream(srcBills).map(DataEntityBase::getPkValue).collect(Collectors.toSet()));
        // 下推参数
        PushArgs pushArgs = new PushArgs();
        String srcEntityName = srcBills[0].getDataEntityType().getName();
        pushArgs.setSourceEntityNumber(srcEntityName);
        pushArgs.setTargetEntityNumber(targetEntity);
        // 校验当前用户是否有目标单据的操作权限
        pushArgs.setHasRight(true);
        // 应用ID
        pushArgs.setAppId("");
        // The rule id starts empty and is replaced only by a non-blank ruleId, so null or
        // whitespace keeps the empty value.
        pushArgs.setRuleId("");
        if(StringUtils.isNotBlank(ruleId)){
            //自定义单据转换规则id
            pushArgs.setRuleId(ruleId);
        }
        // 生成转换报告
        pushArgs.setBuildConvReport(true);

        // One selected row per source bill, keyed by its id field; 10 is only an initial capacity.
        List<ListSelectedRow> selectedRows = new ArrayList<>(10);
        for (DynamicObject srcBill : srcBills) {
            ListSelectedRow row = new ListSelectedRow(srcBill.getLong("id"));
            selectedRows.add(row);
        }
        pushArgs.setSelectedRows(selectedRows);
        ConvertOperationResult pushResult = ConvertServiceHelper.push(pushArgs);
        if (!pushResult.isSuccess()) {
            String errMessage = pushResult.getMessage();
            logger.error("BeiBotpHelper.push pushresult error:" + errMessage);
            // The error code has an empty code and uses the push message as its text.
            ErrorCode ec = new ErrorCode("", errMessage);
            throw new KDBizException(ec, new Object[0]);
        }
        //获取目标单据
        MainEntityType targetMainType = EntityMetadataCache.getDataEntityType(targetEntity);
        // The anonymous provider fills referenced base data through BusinessDataReader for the
        // loaded target objects.
        List<DynamicObject> targetBillObjs = pushResult.loadTargetDataObjects(new IRefrencedataProvider() {
            @Override
            public void fillReferenceData(Object[] objs, IDataEntityType dType) {
                // 加载基础资料
                BusinessDataReader.loadRefence(objs, dType);
            }
        }, targetMainType);
        return targetBillObjs.toArray(new DynamicObject[0]);
    }

    /**
     * When isThrowErr is true it throws errorStr at once; otherwise it appends an Error-level
     * entry keyed by the detail's primary key to result and returns.
     */
    private static void doException(DynamicObject detailDO, String errorStr, boolean isThrowErr, OperationResult result) {
        if (isThrowErr) {
            throw new KDBizException(errorStr);
        } else {
            OperateErrorInfo operateErrorInfo = new OperateErrorInfo();
            operateErrorInfo.setLevel(ErrorLevel.Error);
            operateErrorInfo.setPkValue(detailDO.getPkValue());
            operateErrorInfo.setMessage(errorStr);
            result.addErrorInfo(operateErrorInfo);
        }
    }

}
