/*
 * Traces payment bills back to their source bills and opens those sources in a new main tab.
 * traceUp loads the rows for the given ids from targetBillType and works out the source entity.
 * For bei_bankpaybill the source entity comes from each row's srcbilltype; for any other target
 * type it is always cas_agentpaybill. Each source set then opens through showOneDataParameter as a
 * single read-only bill, or through showBatchDataParameter as a filtered list. Both helpers check
 * that the source still exists before opening, and a failed step shows a tip on the shared view
 * instead.
 */
package kd.tmc.bei.common.tracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 付款单据向上追溯源单，包含单条追单和批量追单
 */
public class PayBillTracker {

    /**
     * 目标单据类型
     */
    private final String targetBillType;

    /**
     * 视图引用
     */
    private final IFormView view;

    /**
     * The view is used both to show tips and to open forms. targetBillType is the entity key
     * queried for the ids passed to traceUp, and the value bei_bankpaybill switches on reading
     * srcbilltype.
     */
    public PayBillTracker(IFormView view, String targetBillType) {
        this.view = view;
        this.targetBillType = targetBillType;
    }

    /**
     * 向上追单，调用方需要保证传入的id是目标单据类型的单据id
     *
     * @param billIds 需要追单的下游单据id
     */
    public void traceUp(Collection<Long> billIds) {
        // Null or empty input stops with a tip before any query runs.
        if (billIds == null || billIds.size() == 0) {
            view.showTipNotification(ResManager.loadKDString("请选择要执行的数据。", "PayBillTracker_0", "tmc-bei-common"));
            return;
        }
        // One id takes the single path, which opens a bill form; more ids take the batch path
        // below.
        if (billIds.size() == 1) {
            QFilter qFilter = new QFilter("id", "=", billIds.iterator().next());
            String sel = "id,sourcebillid";
            // Only bank pay bills carry srcbilltype, so it is selected just for them.
            if ("bei_bankpaybill".equals(targetBillType)) {
                sel = "id,sourcebillid,srcbilltype";
            }
            DynamicObject targetBill = QueryServiceHelper.queryOne(targetBillType, sel, qFilter.toArray());
            // A null row means the id matched no target bill, which is reported with the no-source
            // tip.
            if (targetBill == null) {
                view.showTipNotification(ResManager.loadKDString("您选择的单据上没有记录源单。", "PayBillTracker_1", "tmc-bei-common"));
                return;
            }
            String sourceEntity;
            if ("bei_bankpaybill".equals(targetBillType)) {
                // 银行付款单取来源单据类型
                sourceEntity = targetBill.getString("srcbilltype");
            } else {
                // 其他目标单据的源单固定为代付单
                sourceEntity = "cas_agentpaybill";
            }
            showOneDataParameter(sourceEntity, targetBill);
        } else {
            QFilter qFilter = new QFilter("id", "in", billIds);
            String sel = "id,sourcebillid";
            if ("bei_bankpaybill".equals(targetBillType)) {
                sel = "id,sourcebillid,srcbilltype";
            }
            // All target rows are loaded with one in-query; an empty result means none of the ids
            // exist.
            DynamicObjectCollection targetBill = QueryServiceHelper.query(targetBillType, sel, qFilter.toArray());
            if (targetBill == null || targetBill.size() == 0) {
                view.showTipNotification(ResManager.loadKDString("您要读取的数据在系统中不存在,可能已经被删除。", "PayBillTracker_3", "tmc-bei-common"));
                return;
            }
            if ("bei_bankpaybill".equals(targetBillType)) {
                // 先按来源单据类型分组，再对每组按来源ID去重，单个源单直接打开，多个源单执行批量追单
                Map<String, List<DynamicObject>> srcBillTypeMap =
                        targetBill.stream().collect(Collectors.groupingBy(e -> e.getString("srcbilltype")));
                // Each source type opens its own tab. Example: rows A and B from type X have
                // sources 100 and 101, and row C from type Y has source 200. This opens a list of
                // X bills 100 and 101 and a form for Y bill 200.
                for (Map.Entry<String, List<DynamicObject>> map : srcBillTypeMap.entrySet()) {
                    String sourceEntity = map.getKey();
                    List<DynamicObject> targetBillList = map.getValue();
                    Set<Object> sourceBillIds = targetBillList.stream()
                            .map(s -> s.get("sourcebillid")).collect(Collectors.toSet());
                    if (sourceBillIds.size() == 1) {
                        // Every row in this group shares one source id, so the first row is enough
                        // to open it.
                        showOneDataParameter(sourceEntity, targetBillList.get(0));
                    } else {
                        showBatchDataParameter(sourceEntity, sourceBillIds);
                    }
                }
            } else {
                String sourceEntity = "cas_agentpaybill";
                // 先按ID去重，再执行批量追单操作
                Set<Object> sourceBillIds = targetBill.stream()
                        .map(s -> s.get("sourcebillid")).collect(Collectors.toSet());
                // For other target types the list view is used even when every row points to the
                // same source bill.
                showBatchDataParameter(sourceEntity, sourceBillIds);
            }
        }
    }

    /**
     * 多条数据追单加载源单列表
     *
     * @param sourceEntity  源单单据标识
     * @param sourceBillIds 源单id集合
     */
    private void showBatchDataParameter(String sourceEntity, Set<Object> sourceBillIds) {
        // The source ids are checked first, so a wholly missing upstream set gives a tip instead
        // of an empty list. The list itself still filters on all the given ids.
        DynamicObjectCollection sourceBill = QueryServiceHelper.query(sourceEntity, "id",
                new QFilter[]{new QFilter("id", "in", sourceBillIds)});
        if (sourceBill == null || sourceBill.size() == 0) {
            view.showTipNotification(ResManager.loadKDString("您要查找的上游单据在系统中不存在,可能已经被删除。", "PayBillTracker_2", "tmc-bei-common"));
            return;
        }
        ListShowParameter showParameter = new ListShowParameter();
        showParameter.setHasRight(true);
        // Permission checking is on but org isolation is off, so the list is not narrowed by
        // organization. Filters and quick filters are hidden, which leaves the id filter as the
        // only one.
        showParameter.setIsolationOrg(false);
        showParameter.setBillFormId(sourceEntity);
        List<QFilter> qFilters = new ArrayList<>();
        qFilters.add(new QFilter("id", "in", sourceBillIds));
        showParameter.getListFilterParameter().setQFilters(qFilters);
        showParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        showParameter.setShowFilter(false);
        showParameter.setShowQuickFilter(false);
        // These custom params are handed to the opened list.
        showParameter.setCustomParam("isshowtoolbarap", "no");
        showParameter.setCustomParam("istmctracebillop", "yes");
        view.showForm(showParameter);
    }

    /**
     * 单条数据追单打开源单
     *
     * @param sourceEntity 源单单据标识
     * @param targetBill   目标单据数据包
     */
    private void showOneDataParameter(String sourceEntity, DynamicObject targetBill) {
        // The source is looked up by the target's sourcebillid, and the id from the result is what
        // the form opens.
        DynamicObject sourceBill = QueryServiceHelper.queryOne(sourceEntity, "id", new QFilter[]{new QFilter("id", "=", targetBill.get("sourcebillid"))});
        if (sourceBill == null) {
            view.showTipNotification(ResManager.loadKDString("您要查找的上游单据在系统中不存在,可能已经被删除。", "PayBillTracker_2", "tmc-bei-common"));
            return;
        }
        BillShowParameter showParameter = new BillShowParameter();
        showParameter.setHasRight(true);
        showParameter.setPkId(sourceBill.get("id"));
        showParameter.setFormId(sourceEntity);
        showParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        // The source bill opens read-only in a new main tab.
        showParameter.setStatus(OperationStatus.VIEW);
        showParameter.setCustomParam("isshowtoolbarap", "no");
        view.showForm(showParameter);
    }
}
