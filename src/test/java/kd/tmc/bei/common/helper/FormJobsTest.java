/*
 * Covers form-opening helpers against a RecordingView that collects the parameters of each form
 * shown. PayStateUpdateHelper.showTemplateEditForm turns stored bills, through a converter, into
 * one bei_paybillupdatestatus bill and opens it in a new main tab, with the bill serialized as
 * JSON in a custom parameter. BeiHelper.showConditionForm opens a modal condition form with a
 * property tree built from entity metadata. BeiHelper.showOperationResultMulti opens a modal
 * result form with a count title and at most five error messages. setUp declares the org,
 * currency, bank, account and bill entities and saves one org and one currency.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.entity;
import static kd.tmc.bei.common.TestHost.entry;
import static kd.tmc.bei.common.TestHost.entryRow;
import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.bill.BillShowParameter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.tmc.bei.common.RecordingView;
import kd.tmc.bei.common.TestHost;
import kd.tmc.bei.common.convert.AbstractBillConverter;
import kd.tmc.bei.common.convert.BankAgentUpdateStatPushConverter;
import kd.tmc.bei.common.convert.BankPayingUpdateStatPushConverter;
import kd.tmc.bei.common.convert.BankTransUpdateStatPushConverter;

class FormJobsTest {

    /**
     * Collects each FormShowParameter the helpers show; the tests clear or index its forms list.
     */
    RecordingView view;
    long org;
    long cny;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        view = new RecordingView();
        entity("bos_org", "name");
        entity("bd_currency", "number");
        entity("bd_bebank", "name");
        entity("am_accountbank", "number", "company:bos_org", "bank:bd_bebank");
        // The target entity keeps the source type, company and modifier in the header and one
        // entrys row per paid line, with source ids, receiver, amount and status.
        entry(entity("bei_paybillupdatestatus", "sourcetype", "company:bos_org", "modifier:bos_user", "modifytime"),
                "entrys", "e_sourcebillid", "e_sourcebillno", "e_supersrcbillid", "e_supersrctype",
                "e_currency:bd_currency", "e_isencryption", "recuser", "payacct", "recbank", "payamt",
                "bankreturnmsg", "paystatus", "sourceentryid");
        entity("bei_bankpaybill", "billno", "company:bos_org", "currency:bd_currency", "sourcebillid",
                "srcbilltype", "payeename", "payeeacct", "payeebank", "amount", "bankreturnmsg", "bankpaystate");
        entry(entity("bei_bankagentpay", "billno", "company:bos_org", "currency:bd_currency", "sourcebillid",
                "isencryption"), "entrys", "recname", "recaccountbank", "recbank", "recamount", "bankreturnmsg",
                "status", "isupdatestate");
        entry(entity("bei_banktransupbill", "billno", "company:bos_org", "currency:bd_currency", "sourcebillid",
                "sourcetype", "subacct:am_accountbank"), "entrys", "transamt", "bankreturnmsg", "status",
                "isupdatestate");
        org = id(save(row("bos_org", "name", "Org A")));
        cny = id(save(row("bd_currency", "number", "CNY")));
    }

    /**
     * Keys of rows saved through TestHost come back as Long here, so the cast holds for every
     * saved row.
     */
    static long id(DynamicObject row) {
        return (Long) row.getPkValue();
    }

    /** Shows the edit form for the stored bills and gives back what the new tab got. */
    JSONObject showTemplate(String entity, AbstractBillConverter converter, Object... ids) {
        // Earlier forms are cleared so the single-form check counts only this call; the parsed
        // target must carry the source entity as sourcetype, the bills' company and modifier 7.
        view.forms.clear();
        PayStateUpdateHelper.showTemplateEditForm(view, List.of(ids), entity, converter);
        assertEquals(1, view.forms.size());
        BillShowParameter shown = (BillShowParameter) view.forms.get(0);
        assertEquals("bei_paybillupdatestatus", shown.getFormId());
        assertEquals(ShowType.MainNewTabPage, shown.getOpenStyle().getShowType());
        assertEquals("bei_paybillupdatestatus", shown.getCustomParam("targetBillEntryStr"));
        JSONObject target = JSON.parseObject((String) shown.getCustomParam("targetBillStr"));
        assertEquals(entity, target.getString("sourcetype"));
        assertEquals(org, target.getLongValue("company"));
        assertEquals(7L, target.getLongValue("modifier"));
        return target;
    }

    /**
     * Matches on string forms, so 502L finds a JSON value stored as a number or as text; when
     * nothing matches it throws an AssertionError listing all rows.
     */
    static JSONObject rowWith(JSONArray rows, String field, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(value).equals(String.valueOf(rows.getJSONObject(i).get(field)))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no row with " + field + " = " + value + " in " + rows);
    }

    @Test
    void templateEditFormGetsTheSerializedTargetBill() {
        DynamicObject pay = save(row("bei_bankpaybill", "billno", "P1", "company", org, "currency", cny,
                "sourcebillid", 91L, "srcbilltype", "cas_paybill", "payeename", "Rec Co", "payeeacct", "6222",
                "payeebank", "Bank B", "amount", new BigDecimal("12.50"), "bankpaystate", "TF"));
        // One pay bill gives one entry. It carries the bill key and number, sourcebillid and
        // srcbilltype as the upstream id and type, the currency key, the payee name as recuser,
        // the amount as payamt and bankpaystate as paystatus.
        JSONObject target = showTemplate("bei_bankpaybill", new BankPayingUpdateStatPushConverter(), pay.getPkValue());
        JSONArray rows = target.getJSONArray("entrys");
        assertEquals(1, rows.size());
        JSONObject r = rows.getJSONObject(0);
        assertEquals(id(pay), r.getLongValue("e_sourcebillid"));
        assertEquals("P1", r.getString("e_sourcebillno"));
        assertEquals(91L, r.getLongValue("e_supersrcbillid"));
        assertEquals("cas_paybill", r.getString("e_supersrctype"));
        assertEquals(cny, r.getLongValue("e_currency"));
        assertEquals("Rec Co", r.getString("recuser"));
        assertEquals(new BigDecimal("12.50"), r.getBigDecimal("payamt"));
        assertEquals("TF", r.getString("paystatus"));

        DynamicObject agent = row("bei_bankagentpay", "billno", "A1", "company", org, "currency", cny,
                "sourcebillid", 92L, "isencryption", true);
        // Explicit entry ids 501 and 502 let the test find each generated row by sourceentryid,
        // since row order is not asserted.
        entryRow(agent, "entrys", "id", 501L, "recname", "Ann", "recamount", new BigDecimal("3"), "status", "TF");
        entryRow(agent, "entrys", "id", 502L, "recname", "Bob", "recamount", new BigDecimal("4"), "status", "PS");
        save(agent);
        rows = showTemplate("bei_bankagentpay", new BankAgentUpdateStatPushConverter(), agent.getPkValue())
                .getJSONArray("entrys");
        // Each agent entry line becomes its own row; the upstream type is cas_agentpaybill
        // although the header stores none, and the encryption flag comes from the header.
        assertEquals(2, rows.size());
        JSONObject bob = rowWith(rows, "sourceentryid", 502L);
        assertEquals("Bob", bob.getString("recuser"));
        assertEquals(new BigDecimal("4"), bob.getBigDecimal("payamt"));
        assertEquals("cas_agentpaybill", bob.getString("e_supersrctype"));
        assertEquals(92L, bob.getLongValue("e_supersrcbillid"));
        assertTrue(bob.getBooleanValue("e_isencryption"));

        // The transfer bill's subacct refers to an account that has its own company and bank, so
        // those rows are saved first.
        long bank = id(save(row("bd_bebank", "name", "Bank C")));
        long acct = id(save(row("am_accountbank", "number", "8001", "company", org, "bank", bank)));
        DynamicObject trans = row("bei_banktransupbill", "billno", "T1", "company", org, "currency", cny,
                "sourcebillid", 93L, "sourcetype", "cas_transbill", "subacct", acct);
        entryRow(trans, "entrys", "id", 601L, "transamt", new BigDecimal("8"), "status", "TF");
        save(trans);
        rows = showTemplate("bei_banktransupbill", new BankTransUpdateStatPushConverter("bei_banktransupbill"),
                trans.getPkValue()).getJSONArray("entrys");
        // transamt becomes payamt, and the header's sourcetype becomes the upstream type.
        JSONObject moved = rowWith(rows, "sourceentryid", 601L);
        assertEquals(new BigDecimal("8"), moved.getBigDecimal("payamt"));
        assertEquals("cas_transbill", moved.getString("e_supersrctype"));
        assertEquals("T1", moved.getString("e_sourcebillno"));

        // ids that are not stored: the converter gets no bill and no form opens
        view.forms.clear();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PayStateUpdateHelper.showTemplateEditForm(view,
                List.of(424242L), "bei_bankpaybill", new BankPayingUpdateStatPushConverter()));
        assertTrue(view.forms.isEmpty());
    }

    @Test
    void conditionFormGetsThePropertyTreeFormulaAndCallback() {
        // bei_condbill has header fields and an entrys entry holding amount, so the tree has two
        // levels.
        MainEntityType type = entity("bei_condbill", "billno", "company:bos_org");
        entry(type, "entrys", "amount");
        CloseCallBack callBack = new CloseCallBack(this, "condition");
        // The formula string reaches the form unchanged.
        BeiHelper.showConditionForm(view, "bei_condbill", "{\"expression\":\"billno = 'X'\"}", callBack);

        FormShowParameter shown = view.forms.get(0);
        assertEquals("fcs_ctrlcondition", shown.getFormId());
        assertEquals(ShowType.Modal, shown.getOpenStyle().getShowType());
        assertSame(callBack, shown.getCloseCallBack());
        Map<String, Object> params = shown.getCustomParams();
        assertEquals("{\"expression\":\"billno = 'X'\"}", params.get("formula"));
        assertEquals("bei_condbill", params.get("entitynumber"));
        assertEquals("true", params.get("onlyheadfield"));
        assertEquals("true", params.get("hiddenexpression"));
        JSONObject tree = JSON.parseObject((String) params.get("treenodes"));
        assertEquals("bei_condbill", tree.getString("id"));
        JSONArray nodes = tree.getJSONArray("children");
        // Header nodes follow id in declaration order, with the entry as a node of its own. Entry
        // fields are prefixed with the entry name, with id and seq after the declared amount.
        assertEquals(List.of("id", "billno", "company", "entrys"),
                nodes.stream().map(n -> ((JSONObject) n).getString("id")).toList());
        assertEquals(List.of("entrys.amount", "entrys.id", "entrys.seq"), rowWith(nodes, "id", "entrys")
                .getJSONArray("children").stream().map(n -> ((JSONObject) n).getString("id")).toList());

        // An unknown entity throws before any form is shown, so the count stays at one.
        assertThrows(RuntimeException.class, () -> BeiHelper.showConditionForm(view, "bei_nosuch", "", callBack));
        assertEquals(1, view.forms.size());
    }

    /**
     * Builds a result with error infos keyed 101, 102 and so on from getOperateErrorInfo, the
     * given success keys and one bill number, 1 to B-1.
     */
    static OperationResult result(int billCount, int errors, Object... successPks) {
        OperationResult result = new OperationResult();
        result.setBillCount(billCount);
        for (int i = 1; i <= errors; i++) {
            result.addErrorInfo(BeiHelper.getOperateErrorInfo(100L + i, "error " + i, "audit"));
        }
        for (Object pk : successPks) {
            result.getSuccessPkIds().add(pk);
        }
        result.getBillNos().put(1L, "B-1");
        return result;
    }

    @Test
    void operationResultShowsCountsAndAtMostFiveMessages() {
        // Seven bills, six errors and one success give a title with the total 7, the operation
        // name before the success count 1 and the failure count 6.
        BeiHelper.showOperationResultMulti(result(7, 6, 1L), "审核", view);
        FormShowParameter shown = view.forms.get(0);
        assertEquals("bos_operationresult", shown.getFormId());
        assertEquals(ShowType.Modal, shown.getOpenStyle().getShowType());
        assertFalse(shown.isShowTitle());
        assertEquals("审核", shown.getCustomParam("operateName"));
        assertEquals("共7张单据，审核成功1张，失败6张", shown.getCustomParam("title"));
        assertEquals(Map.of(1L, "B-1"), shown.getCustomParam("pkNumbers"));
        String messages = (String) shown.getCustomParam("errorMsg");
        // Messages are joined with <br/> inside a div and cut after five; hasMore is true because
        // 6 is more than 5.
        assertTrue(messages.contains("error 1<br/>error 2<br/>error 3<br/>error 4<br/>error 5<br/></div>"));
        assertFalse(messages.contains("error 6"));
        assertEquals(true, shown.getCustomParam("hasMore"));

        // no bill succeeded: no bill numbers; a blank operation name; exactly five messages
        BeiHelper.showOperationResultMulti(result(5, 5), " ", view);
        shown = view.forms.get(1);
        // The blank name leaves the success count with no operation name before it.
        assertEquals("共5张单据，成功0张，失败5张", shown.getCustomParam("title"));
        // With no success keys, pkNumbers is empty even though the result holds bill number B-1.
        assertEquals(Collections.emptyMap(), shown.getCustomParam("pkNumbers"));
        assertTrue(((String) shown.getCustomParam("errorMsg")).contains("error 5<br/></div>"));
        // Exactly five messages give hasMore false; the flag is set only above five.
        assertEquals(false, shown.getCustomParam("hasMore"));
    }
}
