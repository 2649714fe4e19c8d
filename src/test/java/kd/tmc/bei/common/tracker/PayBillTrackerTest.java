/*
 * Tests PayBillTracker.traceUp, which opens the source bills of bank pay bills or agent pay bills
 * in a RecordingView. That view collects the tips and forms shown. setUp declares the bill
 * entities and their source entities and makes a new view for each test. A test stores source
 * bills and tracing bills, traces the tracing bills, and checks the view. One traced source opens
 * as a bill form, and several open as a list whose filters are checked by querying the store with
 * them.
 */
package kd.tmc.bei.common.tracker;

import static kd.tmc.bei.common.TestHost.entity;
import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.tmc.bei.common.RecordingView;
import kd.tmc.bei.common.TestHost;

class PayBillTrackerTest {

    /**
     * The tip texts the tracker is expected to show in the view.
     */
    static final String NOTHING_SELECTED = "请选择要执行的数据。";
    static final String NOT_FOUND = "您要读取的数据在系统中不存在,可能已经被删除。";
    static final String SOURCE_GONE = "您要查找的上游单据在系统中不存在,可能已经被删除。";

    RecordingView view;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        entity("bei_bankpaybill", "sourcebillid", "srcbilltype");
        entity("bei_bankagentpay", "sourcebillid");
        entity("cas_paybill", "billno");
        entity("ifm_transhandlebill", "billno");
        entity("cas_agentpaybill", "billno");
        view = new RecordingView();
    }

    static long source(String entity) {
        // Stores a source bill of the given entity and returns its id.
        return (Long) save(row(entity, "billno", entity + "-1")).getPkValue();
    }

    /**
     * sourceId may be null to make a bill with no recorded source.
     */
    static long payBill(Object sourceId, String type) {
        return (Long) save(row("bei_bankpaybill", "sourcebillid", sourceId, "srcbilltype", type)).getPkValue();
    }

    /**
     * Agent bills record only a source id. Their source entity comes from the tracker, not from
     * the row.
     */
    static long agentBill(Object sourceId) {
        return (Long) save(row("bei_bankagentpay", "sourcebillid", sourceId)).getPkValue();
    }

    void trace(String type, Long... ids) {
        // Builds a new tracker for the bill entity type and traces the given ids.
        new PayBillTracker(view, type).traceUp(Arrays.asList(ids));
    }

    /** The stored rows a list form shows: those its filters let through. */
    static Set<Object> shownIds(ListShowParameter list) {
        // The list's filters are applied to a query on its bill form, so the result is the set of
        // ids the list would display.
        QFilter[] filters = list.getListFilterParameter().getQFilters().toArray(new QFilter[0]);
        return QueryServiceHelper.query(list.getBillFormId(), "id", filters).stream()
                .map(r -> r.get("id")).collect(Collectors.toSet());
    }

    @Test
    void oneBankPayBillOpensItsSourceBillInView() {
        long source = source("cas_paybill");
        trace("bei_bankpaybill", payBill(source, "cas_paybill"));

        // One bill with one source gives no tip and exactly one form.
        assertTrue(view.tips.isEmpty());
        assertEquals(1, view.forms.size());
        BillShowParameter bill = (BillShowParameter) view.forms.get(0);
        assertEquals("cas_paybill", bill.getFormId());
        assertEquals(source, bill.getPkId());
        // The source opens read-only in a new main tab with rights granted and the
        // "isshowtoolbarap" parameter set to "no".
        assertEquals(OperationStatus.VIEW, bill.getStatus());
        assertEquals(ShowType.MainNewTabPage, bill.getOpenStyle().getShowType());
        assertTrue(bill.isHasRight());
        assertEquals("no", bill.getCustomParam("isshowtoolbarap"));
    }

    @Test
    void severalBankPayBillsOpenOneFormPerSourceType() {
        long shared = source("cas_paybill");
        long t1 = source("ifm_transhandlebill");
        long t2 = source("ifm_transhandlebill");
        // This extra source checks that the list filter narrows to the traced sources.
        source("ifm_transhandlebill"); // stored, not traced: no list shows it
        trace("bei_bankpaybill", payBill(shared, "cas_paybill"), payBill(shared, "cas_paybill"),
                payBill(t1, "ifm_transhandlebill"), payBill(t2, "ifm_transhandlebill"));

        assertTrue(view.tips.isEmpty());
        // Four bills produce only two forms: one per source bill type.
        assertEquals(2, view.forms.size());
        Map<Class<?>, FormShowParameter> byKind = new HashMap<>();
        view.forms.forEach(f -> byKind.put(f.getClass(), f));
        // the bills sharing one source open that bill
        BillShowParameter bill = (BillShowParameter) byKind.get(BillShowParameter.class);
        assertEquals("cas_paybill", bill.getFormId());
        // Two bills with the same source collapse to one id, so a bill form opens instead of a
        // list.
        assertEquals(shared, bill.getPkId());
        assertEquals(OperationStatus.VIEW, bill.getStatus());
        // the bills of two sources open a list of exactly those sources
        ListShowParameter list = (ListShowParameter) byKind.get(ListShowParameter.class);
        assertEquals("ifm_transhandlebill", list.getBillFormId());
        // The list shows exactly t1 and t2 and not the third stored ifm source.
        assertEquals(new HashSet<>(Arrays.asList(t1, t2)), shownIds(list));
        assertEquals(ShowType.MainNewTabPage, list.getOpenStyle().getShowType());
        assertTrue(list.isHasRight());
        // The list is not org-isolated, hides both filter panels, and carries "istmctracebillop"
        // as "yes" as well as the toolbar parameter.
        assertFalse(list.isIsolationOrg());
        assertFalse(list.isShowFilter());
        assertFalse(list.isShowQuickFilter());
        assertEquals("no", list.getCustomParam("isshowtoolbarap"));
        assertEquals("yes", list.getCustomParam("istmctracebillop"));
    }

    @Test
    void agentBillsTraceToAgentPayBills() {
        long source = source("cas_agentpaybill");
        source("cas_agentpaybill"); // stored, not traced: no list shows it
        long a1 = agentBill(source);
        trace("bei_bankagentpay", a1);
        // An agent bill traces to cas_agentpaybill without any source-type field.
        BillShowParameter bill = (BillShowParameter) view.forms.get(0);
        assertEquals("cas_agentpaybill", bill.getFormId());
        assertEquals(source, bill.getPkId());

        // several agent bills open a list, even when they share one source
        view.forms.clear();
        // Unlike bank pay bills, two agent bills with a shared source still open a list, which
        // shows only that one source.
        trace("bei_bankagentpay", a1, agentBill(source));
        assertEquals(1, view.forms.size());
        ListShowParameter list = (ListShowParameter) view.forms.get(0);
        assertEquals("cas_agentpaybill", list.getBillFormId());
        assertEquals(Collections.singleton(source), shownIds(list));
        assertTrue(view.tips.isEmpty());
    }

    @Test
    void missingBillsAndSourcesGiveATipAndNoForm() {
        // A null id list and an empty one each give the nothing-selected tip.
        new PayBillTracker(view, "bei_bankpaybill").traceUp(null);
        trace("bei_bankpaybill");
        assertEquals(Arrays.asList(NOTHING_SELECTED, NOTHING_SELECTED), view.tips);

        // ids that do not exist
        view.tips.clear();
        // An unknown id gives one tip. With two unknown ids, the tip is the not-found text.
        trace("bei_bankpaybill", 424242L);
        assertEquals(1, view.tips.size());
        trace("bei_bankpaybill", 424242L, 434343L);
        assertEquals(NOT_FOUND, view.tips.get(1));

        // sources that no longer exist: one bill, all of several, none recorded
        view.tips.clear();
        long gone = source("cas_paybill");
        long gone2 = source("cas_paybill");
        long kept = source("cas_paybill");
        long one = payBill(gone, "cas_paybill");
        long two = payBill(gone2, "cas_paybill");
        long three = payBill(kept, "cas_paybill");
        // gone and gone2 are deleted, so bills one and two point at sources that no longer exist.
        DeleteServiceHelper.delete(EntityMetadataCache.getDataEntityType("cas_paybill"), new Object[]{gone, gone2});
        trace("bei_bankpaybill", one);
        trace("bei_bankpaybill", one, two);
        // A bill with no recorded source gives the same source-gone tip.
        trace("bei_bankpaybill", payBill(null, "cas_paybill"));
        // Each of the three traces gives one tip, and no form opens.
        assertEquals(Arrays.asList(SOURCE_GONE, SOURCE_GONE, SOURCE_GONE), view.tips);
        assertTrue(view.forms.isEmpty());

        // one source of several still there: its list opens
        trace("bei_bankpaybill", one, three);
        // When at least one source still exists, no new tip is added, and the list shows only the
        // one that is left.
        assertEquals(3, view.tips.size());
        ListShowParameter list = (ListShowParameter) view.forms.get(0);
        assertEquals(Collections.singleton(kept), shownIds(list));
    }
}
