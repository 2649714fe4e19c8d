/*
 * Checks the helpers that build a retry copy of a bank bill and the transfer-bill checks. A failed
 * bill with one successful row and two failed rows is cloned. The tests then check which rows
 * survive, which fields are reset, how counts and amounts are recomputed, and that the source is
 * left unchanged. A last test traces which message validRepayStatus returns for each status
 * combination.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.MainEntityType;
import kd.tmc.bei.common.TestHost;

class BankBillHelpersTest {

    /**
     * Declares each bill type with just the fields the helpers read or reset, with row status,
     * flag and amount in the entries.
     */
    @BeforeEach
    void declare() {
        TestHost.reset();
        MainEntityType agent = TestHost.entity("bei_bankagentpay", "billno", "billstatus", "paystate", "createtime",
                "lastsourcebillid", "count", "amount", "actamount", "actcount");
        TestHost.entry(agent, "entrys", "status", "isupdatestate", "recamount");
        MainEntityType pay = TestHost.entity("bei_bankpaybill", "billno", "billstatus", "createtime", "submittime",
                "lastsourcebillid", "bankreturnmsg", "bankpaystate", "isupdatestate", "amount");
        MainEntityType up = TestHost.entity("bei_banktransupbill", "billno", "billstatus", "paystate", "createtime",
                "lastsourcebillid", "count", "amount", "actamount", "actcount");
        TestHost.entry(up, "entrys", "status", "isupdatestate", "transamt");
        TestHost.entity("bei_banktransdownbill", "billno", "billstatus", "paystate");
    }

    /**
     * Builds an audited bill ("C", "PS") with row 11 succeeded at 10 and rows 12 and 13 failed at
     * 20 and 30. The header says count 3, amount 60 and one success of 10, and the amount field
     * name varies by bill type.
     */
    private DynamicObject failedBill(String entity, String amountField) {
        DynamicObject bill = TestHost.row(entity, "billno", "B-1", "billstatus", "C", "paystate", "PS",
                "count", 3, "amount", new BigDecimal("60"), "actamount", new BigDecimal("10"), "actcount", 1);
        TestHost.entryRow(bill, "entrys", "id", 11L, "status", "TS", amountField, new BigDecimal("10"), "isupdatestate", "1");
        TestHost.entryRow(bill, "entrys", "id", 12L, "status", "TF", amountField, new BigDecimal("20"), "isupdatestate", "1");
        TestHost.entryRow(bill, "entrys", "id", 13L, "status", "TF", amountField, new BigDecimal("30"), "isupdatestate", "1");
        return TestHost.save(bill);
    }

    @Test
    void agentBillCloneKeepsOnlyFailedRows() {
        DynamicObject source = failedBill("bei_bankagentpay", "recamount");
        // The clone is a new stored bill. It links back through lastsourcebillid, has no bill
        // number, and is reset to status "A" and pay state "OP".
        DynamicObject clone = BankBillCloneHelper.cloneBankAgentBill(source, false, true);
        assertNotEquals(source.getPkValue(), clone.getPkValue());
        assertEquals(source.getPkValue(), clone.get("lastsourcebillid"));
        assertNull(clone.get("billno"));
        assertEquals("A", clone.get("billstatus"));
        assertEquals("OP", clone.get("paystate"));
        DynamicObjectCollection rows = clone.getDynamicObjectCollection("entrys");
        // Only the two failed rows are copied, and each is reset to "OP" with isupdatestate "0"
        // and gets a new id.
        assertEquals(2, rows.size());
        for (DynamicObject row : rows) {
            assertEquals("OP", row.get("status"));
            assertEquals("0", row.get("isupdatestate"));
            assertNotEquals(12L, row.getLong("id"));
            assertNotEquals(13L, row.getLong("id"));
        }
        // Count and amount are recomputed from the kept rows: 2 rows and 20 + 30 = 50. The success
        // totals are reset to zero.
        assertEquals(2, clone.get("count"));
        assertEquals(new BigDecimal("50"), clone.get("amount"));
        assertEquals(BigDecimal.ZERO, clone.get("actamount"));
        assertEquals(BigDecimal.ZERO, clone.get("actcount"));
        // Cloning leaves the source's three rows, and their statuses, as they were.
        assertEquals(3, source.getDynamicObjectCollection("entrys").size());
        assertEquals("TF", source.getDynamicObjectCollection("entrys").get(1).get("status"));
    }

    @Test
    void transBillCloneSumsTransferAmounts() {
        DynamicObject source = failedBill("bei_banktransupbill", "transamt");
        // Transfer bills are recomputed the same way from transamt, but this clone is status "B"
        // and actcount is the integer 0 rather than BigDecimal.ZERO.
        DynamicObject clone = BankBillCloneHelper.cloneBankTransBill(source, true, true);
        assertEquals("B", clone.get("billstatus"));
        assertEquals(source.getPkValue(), clone.get("lastsourcebillid"));
        assertEquals(2, clone.getDynamicObjectCollection("entrys").size());
        assertEquals(2, clone.get("count"));
        assertEquals(new BigDecimal("50"), clone.get("amount"));
        assertEquals(0, clone.get("actcount"));
    }

    /**
     * A pay bill has no entry, so the whole bill is reset: status "B", pay state "OP", no return
     * message and no bill number. The amount is kept as it was.
     */
    @Test
    void payBillCloneResetsTheWholeBill() {
        DynamicObject source = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-1", "billstatus", "C",
                "bankpaystate", "TF", "bankreturnmsg", "refused", "isupdatestate", "1", "amount", new BigDecimal("9")));
        DynamicObject clone = BankBillCloneHelper.cloneBankPayBill(source, false, false);
        assertEquals("B", clone.get("billstatus"));
        assertEquals("OP", clone.get("bankpaystate"));
        assertNull(clone.get("bankreturnmsg"));
        assertNull(clone.get("billno"));
        assertEquals("0", clone.get("isupdatestate"));
        assertEquals(source.getPkValue(), clone.get("lastsourcebillid"));
        assertEquals(new BigDecimal("9"), clone.get("amount"));
        assertEquals("refused", source.get("bankreturnmsg"));
    }

    @Test
    void transBillEntityAndRepayStatus() {
        DynamicObject up = TestHost.row("bei_banktransupbill", "billstatus", "C", "paystate", "TF");
        DynamicObject down = TestHost.row("bei_banktransdownbill", "billstatus", "B", "paystate", "PS");
        // The fca entity name is chosen from the bill's own entity: up bills give fca_transupbill
        // and down bills give fca_transdownbill.
        assertEquals("fca_transupbill", BankTransBillHelper.getTransBillEntity(up));
        assertEquals("fca_transdownbill", BankTransBillHelper.getTransBillEntity(down));
        // An audited bill whose payment failed may be repaid, so the check returns null.
        assertNull(BankTransBillHelper.validRepayStatus(up));
        // The down bill is unaudited ("B") with pay state "PS", so it gets the audit message.
        assertEquals("只有已审核的单据才能失败重付。", BankTransBillHelper.validRepayStatus(down));
        up.set("paystate", "TS");
        // A successful payment ("TS") is refused with the pay-state message even though the bill
        // is audited.
        assertEquals("只有付款状态为“交易失败”或“部分成功”的单据才能进行失败重付。", BankTransBillHelper.validRepayStatus(up));
        down.set("paystate", "OP");
        // With pay state "OP", the unaudited down bill gets the pay-state message, not the audit
        // one, so the pay state is checked first.
        assertEquals("只有付款状态为“交易失败”或“部分成功”的单据才能进行失败重付。", BankTransBillHelper.validRepayStatus(down));
    }
}
