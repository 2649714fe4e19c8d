/*
 * Tests the three push converters that turn bank bills into one bei_paybillupdatestatus bill.
 * Before each test, the entity types are declared and organisations and a currency are stored.
 * Each test then builds and saves source bills, passes one or more of them to
 * convertToTargetBills, and checks the returned bill's header and its "entrys" rows. The checks
 * cover which source rows are carried over, how source fields map to target fields, how seq is
 * numbered, and when the company is left empty.
 */
package kd.tmc.bei.common.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.MainEntityType;
import kd.tmc.bei.common.TestHost;

class ConvertersTest {

    private Object org1;
    private Object org2;
    private Object cny;

    /**
     * Runs before every test. reset empties the store and sets current user 7, so keys and rows
     * from earlier tests do not leak in, and types are registered before any row is built.
     */
    @BeforeEach
    void declare() {
        TestHost.reset();
        TestHost.entity("bos_org", "name");
        TestHost.entity("bos_user", "name");
        TestHost.entity("bd_currency", "number");
        TestHost.entity("bd_bebank", "name");
        // The bank account references a company and a bank, so the transfer test can read names
        // through subacct.
        TestHost.entity("bd_accountbanks", "number", "company:bos_org", "bank:bd_bebank");
        MainEntityType target = TestHost.entity("bei_paybillupdatestatus", "billno", "billstatus", "company:bos_org",
                "sourcetype", "modifier:bos_user", "modifytime");
        TestHost.entry(target, "entrys", "recuser", "payacct", "recbank", "payamt", "bankreturnmsg", "paystatus",
                "sourceentryid", "e_sourcebillid", "e_sourcebillno", "e_supersrcbillid", "e_supersrctype",
                "e_currency:bd_currency", "e_isencryption");
        MainEntityType agent = TestHost.entity("bei_bankagentpay", "billno", "company:bos_org", "currency:bd_currency",
                "sourcebillid", "isencryption");
        TestHost.entry(agent, "entrys", "recname", "recaccountbank", "recbank", "recamount", "bankreturnmsg", "status", "isupdatestate");
        TestHost.entity("bei_bankpaybill", "billno", "company:bos_org", "currency:bd_currency", "sourcebillid",
                "srcbilltype", "payeename", "payeeacct", "payeebank", "amount", "bankreturnmsg", "bankpaystate");
        MainEntityType up = TestHost.entity("bei_banktransupbill", "billno", "company:bos_org", "currency:bd_currency",
                "sourcebillid", "sourcetype", "subacct:bd_accountbanks");
        TestHost.entry(up, "entrys", "transamt", "bankreturnmsg", "status", "isupdatestate");
        org1 = TestHost.save(TestHost.row("bos_org", "name", "Org One")).getPkValue();
        org2 = TestHost.save(TestHost.row("bos_org", "name", "Org Two")).getPkValue();
        cny = TestHost.save(TestHost.row("bd_currency", "number", "CNY")).getPkValue();
    }

    /**
     * A status ending in "!" sets isupdatestate to true, so "TF!" is a failed row already marked
     * updated. Payee names are the bill number plus status, e.g. "AG-1TF".
     */
    private DynamicObject agentBill(String billNo, Object org, String... statuses) {
        DynamicObject bill = TestHost.row("bei_bankagentpay", "billno", billNo, "company", org, "currency", cny,
                "sourcebillid", 900L, "isencryption", true);
        for (String status : statuses) {
            TestHost.entryRow(bill, "entrys", "recname", billNo + status, "recaccountbank", "6222", "recbank", "B",
                    "recamount", BigDecimal.ONE, "status", status, "isupdatestate", status.endsWith("!"));
        }
        return TestHost.save(bill);
    }

    @Test
    void agentEntryRowsBecomeTargetRows() {
        // Of AG-1's rows "TF", "TS" and "TF!", only the first comes out, and AG-2's "OP" row
        // follows it. That makes two target rows: succeeded rows and rows already marked updated
        // are dropped.
        DynamicObject first = agentBill("AG-1", org1, "TF", "TS", "TF!");
        DynamicObject second = agentBill("AG-2", org1, "OP");
        DynamicObject target = new BankAgentUpdateStatPushConverter().convertToTargetBills(first, second);
        assertEquals("bei_paybillupdatestatus", target.getDataEntityType().getName());
        // The returned bill has already been stored, since it has a key.
        assertNotNull(target.getPkValue());
        // Both sources belong to org1, so the target takes org1 as its company.
        assertEquals(org1, target.get("company_id"));
        assertEquals("bei_bankagentpay", target.get("sourcetype"));
        // The modifier is current user 7 from TestHost.reset, not anything on the source bills.
        assertEquals(7L, target.get("modifier_id"));
        assertNotNull(target.get("modifytime"));
        DynamicObjectCollection rows = target.getDynamicObjectCollection("entrys");
        assertEquals(2, rows.size());
        DynamicObject row = rows.get(0);
        // seq runs from 1 across all sources in argument order, so AG-2's row is 2.
        assertEquals(1, row.get("seq"));
        assertEquals("AG-1TF", row.get("recuser"));
        assertEquals("6222", row.get("payacct"));
        assertEquals("TF", row.get("paystatus"));
        // sourceentryid is the source entry row's key, which exists only because agentBill saves
        // the bill.
        assertEquals(first.getDynamicObjectCollection("entrys").get(0).getPkValue(), row.get("sourceentryid"));
        assertEquals(first.getPkValue(), row.get("e_sourcebillid"));
        assertEquals("AG-1", row.get("e_sourcebillno"));
        assertEquals(900L, row.get("e_supersrcbillid"));
        // bei_bankagentpay has no source-type field, so "cas_agentpaybill" is supplied by the
        // converter itself.
        assertEquals("cas_agentpaybill", row.get("e_supersrctype"));
        assertEquals(cny, row.get("e_currency_id"));
        assertEquals(true, row.get("e_isencryption"));
        assertEquals(2, rows.get(1).get("seq"));
        assertEquals("AG-2", rows.get(1).get("e_sourcebillno"));
    }

    @Test
    void payBillsGiveOneRowEachAndNoCompanyWhenMixed() {
        // Pay bills have no entry, so each bill gives exactly one row, and that row's
        // sourceentryid is the bill's own key.
        DynamicObject first = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-1", "company", org1, "currency", cny,
                "sourcebillid", 31L, "srcbilltype", "cas_paybill", "payeename", "Lee", "payeeacct", "6228",
                "payeebank", "ABC", "amount", new BigDecimal("8.8"), "bankpaystate", "TF"));
        // This bill is in org2 and has no payee account or bank, which mixes companies across the
        // sources.
        DynamicObject second = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-2", "company", org2, "currency", cny,
                "sourcebillid", 32L, "srcbilltype", "cas_agentpaybill", "payeename", "Wu", "amount", BigDecimal.TEN));
        DynamicObject target = new BankPayingUpdateStatPushConverter().convertToTargetBills(first, second);
        // With sources from org1 and org2, the target's company is left empty.
        assertNull(target.get("company_id"));
        DynamicObjectCollection rows = target.getDynamicObjectCollection("entrys");
        assertEquals(2, rows.size());
        assertEquals("Lee", rows.get(0).get("recuser"));
        assertEquals(new BigDecimal("8.8"), rows.get(0).get("payamt"));
        assertEquals("TF", rows.get(0).get("paystatus"));
        assertEquals(first.getPkValue(), rows.get(0).get("sourceentryid"));
        assertEquals("cas_paybill", rows.get(0).get("e_supersrctype"));
        // Neither pay bill sets isencryption, yet e_isencryption comes out false rather than null.
        assertEquals(false, rows.get(0).get("e_isencryption"));
        // For pay bills, e_supersrctype is taken from each bill's srcbilltype.
        assertEquals("cas_agentpaybill", rows.get(1).get("e_supersrctype"));
        assertEquals(32L, rows.get(1).get("e_supersrcbillid"));
        // Calling with no bills at all throws ArrayIndexOutOfBoundsException instead of returning
        // an empty bill.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new BankPayingUpdateStatPushConverter().convertToTargetBills());
    }

    @Test
    void transferEntryRowsSkipSucceededOnes() {
        Object bank = TestHost.save(TestHost.row("bd_bebank", "name", "BOC")).getPkValue();
        Object subacct = TestHost.save(TestHost.row("bd_accountbanks", "number", "SUB-1", "company", org1, "bank", bank)).getPkValue();
        DynamicObject bill = TestHost.row("bei_banktransupbill", "billno", "UP-1", "company", org1, "currency", cny,
                "sourcebillid", 41L, "sourcetype", "fca_transupbill", "subacct", subacct);
        TestHost.entryRow(bill, "entrys", "transamt", new BigDecimal("5"), "status", "TF", "bankreturnmsg", "no funds");
        TestHost.entryRow(bill, "entrys", "transamt", new BigDecimal("6"), "status", "TS");
        TestHost.save(bill);
        // The transfer converter is built with the source entity name, which then appears as the
        // target's sourcetype.
        DynamicObject target = new BankTransUpdateStatPushConverter("bei_banktransupbill").convertToTargetBills(bill);
        DynamicObjectCollection rows = target.getDynamicObjectCollection("entrys");
        // Of the "TF" row and the "TS" row, only the failed one is carried over.
        assertEquals(1, rows.size());
        DynamicObject row = rows.get(0);
        assertEquals(new BigDecimal("5"), row.get("payamt"));
        // The payee fields are read through references: company name "Org One", sub-account number
        // "SUB-1", and that account's bank name "BOC".
        assertEquals(List.of("Org One", "SUB-1", "BOC"), List.of(row.get("recuser"), row.get("payacct"), row.get("recbank")));
        assertEquals("no funds", row.get("bankreturnmsg"));
        assertEquals(bill.getDynamicObjectCollection("entrys").get(0).getPkValue(), row.get("sourceentryid"));
        assertEquals("fca_transupbill", row.get("e_supersrctype"));
        assertEquals("UP-1", row.get("e_sourcebillno"));
        assertEquals(org1, target.get("company_id"));
        assertEquals("bei_banktransupbill", target.get("sourcetype"));
    }
}
