/*
 * Reads enabled rows for a bill type from "cas_detailinfoextcfg" and uses them to copy field
 * values from a transaction detail onto a target bill entry row. getDetailInfoFields builds a map
 * from source property name to a pair of target property name and data type, adding six fixed
 * fields for three cas bill types. The two select-field methods return comma-prefixed lists of
 * target or source names for appending to a query's field list. The two setDetailInfoEntry
 * overloads apply such a map, one from a detail object and one from an AutoMatchInfoParam. Each
 * method queries the configuration again on every call.
 */
package kd.tmc.bei.common.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.bei.common.enums.DataTypeEnum;
import kd.tmc.bei.common.param.AutoMatchInfoParam;
import kd.tmc.fbp.common.util.EmptyUtil;

import org.graalvm.collections.Pair;

public class DetailInfoExtFieldsHelper {

    private static final Log logger = LogFactory.getLog(DetailInfoExtFieldsHelper.class);

    private DetailInfoExtFieldsHelper() {
    }

    /**
     * 获取交易明细（钞汇）固定字段、网银指令扩展字段列表
     * @param billType
     * @return edetailid  id（交易明细）
     * edetailbillno  交易明细编号
     * ebizdate  业务日期
     * ecurrency  币别
     * edebitamount  借方
     * ecreditamount  贷方
     * 网银指令扩展字段
     */
    public static Map<String, Pair<String, DataType>> getDetailInfoFields (String billType) {
        // Keys are source property names; each value pairs the target property name (left) with
        // the DataType used to convert the value (right).
        Map<String, Pair<String, DataType>> fieldsMap = new HashMap<>(16);
        // 固定字段
        if ("cas_paybill".equals(billType)||
                "cas_recbill".equals(billType)||
                "cas_agentpaybill".equals(billType)) {
            // Fixed mappings exist only for these three bill types; any other type starts with an
            // empty map.
            fieldsMap.put("id",Pair.create("edetailid", DataType.LongType));
            fieldsMap.put("billno",Pair.create("edetailbillno", DataType.StringType));
            fieldsMap.put("bizdate",Pair.create("ebizdate", DataType.DateType));
            fieldsMap.put("currency",Pair.create("ecurrency", DataType.LongType));
            fieldsMap.put("debitamount",Pair.create("edebitamount", DataType.BigDecimalType));
            fieldsMap.put("creditamount",Pair.create("ecreditamount", DataType.BigDecimalType));
        }
        // 扩展字段
        QFilter qFilter = new QFilter("billtype", "=", billType)
                .and("enable", "=", "1");
        DynamicObjectCollection extCfgInfo = QueryServiceHelper.query("cas_detailinfoextcfg",
                "id, billtype, datatype, extfieldname, tarfieldname",
                new QFilter[] {qFilter});
        if (extCfgInfo == null || extCfgInfo.isEmpty()) {
            return fieldsMap;
        }
        // Configured entries are added after the fixed ones, so a row whose extfieldname is, say,
        // "billno" replaces the fixed mapping, and a later duplicate row overwrites an earlier
        // one.
        for (DynamicObject fieldInfo : extCfgInfo) {
            String extField = fieldInfo.getString("extfieldname");
            String tarField = fieldInfo.getString("tarfieldname");
            String dataType = fieldInfo.getString("datatype");
            // Rows missing the source name, the target name or the data type are skipped.
            if (EmptyUtil.isNoEmpty(extField) && EmptyUtil.isNoEmpty(tarField) && EmptyUtil.isNoEmpty(dataType)) {
                // The data type is stored as an ordinal string; a non-numeric value makes parseInt
                // throw, and that is not caught here.
                fieldsMap.put(extField, Pair.create(tarField, DataTypeEnum.getDataTypeByOrdinal(Integer.parseInt(dataType))));
            }
        }

        return fieldsMap;
    }

    /**
     * 获取交易明细（网银指令）需要查询的扩展字段
     * @param billType
     * @return 网银指令扩展字段
     */
    public static String getExtDetailInfoSelectFields (String billType) {
        QFilter qFilter = new QFilter("billtype", "=", billType)
                .and("enable", "=", "1");
        DynamicObjectCollection extCfgInfo = QueryServiceHelper.query("cas_detailinfoextcfg",
                "id, billtype, tarfieldname",
                new QFilter[] {qFilter});
        if (extCfgInfo == null || extCfgInfo.isEmpty()) {
            return "";
        }
        // The leading comma lets the result be appended directly to an existing select list;
        // duplicate names are dropped, and no names give an empty string.
        String fields = extCfgInfo.stream().filter(info -> EmptyUtil.isNoEmpty(info.getString("tarfieldname")))
                .map(info -> info.getString("tarfieldname")).distinct().collect(Collectors.joining(","));
        // Example: target names x, y, x give ",x,y"; rows whose target names are all empty give
        // "".
        return fields.isEmpty() ? "" : "," + fields;
    }

    /**
     * 获取交易明细（钞汇）需要查询的扩展字段
     * @param billType
     * @return 交易明细（钞汇）扩展字段
     */
    public static String getSrcDetailInfoSelectFields (String billType) {
        QFilter qFilter = new QFilter("billtype", "=", billType)
                .and("enable", "=", "1");
        DynamicObjectCollection extCfgInfo = QueryServiceHelper.query("cas_detailinfoextcfg",
                "id, billtype, extfieldname",
                new QFilter[] {qFilter});
        if (extCfgInfo == null || extCfgInfo.isEmpty()) {
            return "";
        }
        // Same as getExtDetailInfoSelectFields but collects source names, for the query that reads
        // the detail itself.
        String fields = extCfgInfo.stream().filter(info -> EmptyUtil.isNoEmpty(info.getString("extfieldname")))
                .map(info -> info.getString("extfieldname")).distinct().collect(Collectors.joining(","));
        return fields.isEmpty() ? "" : "," + fields;
    }

    /**
     * 设置交易明细（钞汇）表体扩展字段值，用于生成流水、认领
     * @param detail 交易明细（钞汇）
     * @param targetBillEntryRow 网银指令/银行流水/余额调节表 行
     * @param detailInfoFieldsMap  工具 getDetailInfoFields 获得的 交易明细（钞汇）扩展字段
     */
    public static void setDetailInfoEntry(DynamicObject detail, DynamicObject targetBillEntryRow,
                                          Map<String, Pair<String, DataType>> detailInfoFieldsMap) {

        // A null or empty map or a null detail makes this a no-op; targetBillEntryRow itself is
        // not checked.
        if (detailInfoFieldsMap == null || detailInfoFieldsMap.isEmpty() || detail == null) {
            return;
        }

        for (Map.Entry<String, Pair<String, DataType>> fieldEntry : detailInfoFieldsMap.entrySet()) {
            // Entries whose source or target property does not exist are skipped, so a map built
            // for another bill type does no harm.
            if (!detail.containsProperty(fieldEntry.getKey())
                    || !targetBillEntryRow.containsProperty(fieldEntry.getValue().getLeft())) {
                continue;
            }
            try {
                Object value = detail.get(fieldEntry.getKey());
                // References, collections and entries without a data type are copied unchanged;
                // other values go through DataType.convertValue.
                if (fieldEntry.getValue().getRight() == null
                        || value instanceof DynamicObject
                        || value instanceof DynamicObjectCollection) {
                    targetBillEntryRow.set(fieldEntry.getValue().getLeft(), detail.get(fieldEntry.getKey()));
                } else {
                    targetBillEntryRow.set(fieldEntry.getValue().getLeft(),
                            DataType.convertValue(fieldEntry.getValue().getRight(), value));
                }
            } catch (Exception e) {
                // A failure on one field is logged and the loop moves on to the remaining fields.
                logger.error("setDetailInfoEntry Exception: " + e.getMessage() + "   fieldEntryInfo: " + fieldEntry);
            }
        }
    }

    /**
     * 设置交易明细（钞汇）表体扩展字段值，用于生成流水、认领
     * @param tAutoMatchInfoParam 网银指令/银行流水中间表
     * @param targetBillEntryRow 网银指令/银行流水/余额调节表 行
     * @param detailInfoFieldsMap  工具 getDetailInfoFields 获得的 交易明细（钞汇）扩展字段
     */
    public static void setDetailInfoEntry(AutoMatchInfoParam tAutoMatchInfoParam, DynamicObject targetBillEntryRow,
                                          Map<String, Pair<String, DataType>> detailInfoFieldsMap) {

        // Only the map is checked; a null parameter or row fails inside the loop.
        if (detailInfoFieldsMap == null || detailInfoFieldsMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Pair<String, DataType>> fieldEntry : detailInfoFieldsMap.entrySet()) {
            if (!targetBillEntryRow.containsProperty(fieldEntry.getValue().getLeft())) {
                continue;
            }
            String entryKey = fieldEntry.getKey();
            try {
                // Only the four fixed keys id, billno, bizdate and currency are filled from the
                // parameter; debitamount, creditamount and every configured extension field fall
                // to default and stay unset.
                switch (entryKey) {
                    case "id":
                        targetBillEntryRow.set(fieldEntry.getValue().getLeft(), DataType.convertValue(fieldEntry.getValue().getRight(), tAutoMatchInfoParam.getTransDetailId()));
                        break;
                    case "billno":
                        targetBillEntryRow.set(fieldEntry.getValue().getLeft(), DataType.convertValue(fieldEntry.getValue().getRight(), tAutoMatchInfoParam.getTransDetailNumber()));
                        break;
                    case "bizdate":
                        targetBillEntryRow.set(fieldEntry.getValue().getLeft(), DataType.convertValue(fieldEntry.getValue().getRight(), tAutoMatchInfoParam.getBizDate()));
                        break;
                    case "currency":
                        targetBillEntryRow.set(fieldEntry.getValue().getLeft(), DataType.convertValue(fieldEntry.getValue().getRight(), tAutoMatchInfoParam.getCurrency()));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // A conversion failure for one field is logged and the remaining fields are still
                // processed.
                logger.error("setDetailInfoEntry Exception: " + e.getMessage() + "   fieldEntryInfo: " + fieldEntry);
            }
        }
    }
}
