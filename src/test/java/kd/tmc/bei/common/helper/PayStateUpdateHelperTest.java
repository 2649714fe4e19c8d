/*
 * Tests the flag that marks payment bills as having a status change in progress. isUpdatingStatus
 * is checked against update bills of each status and source type that name a bill in their entry
 * rows. setIsUpdatingStatus sets or clears isupdatingstatus on the source bills named in the
 * update bills' entries, and refuses to set it on a bill that is already flagged. Source bills of
 * two entity types are declared so that one update call can reach both.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.exception.KDBizException;
import kd.bos.orm.ORM;
import kd.tmc.bei.common.TestHost;

class PayStateUpdateHelperTest {

    @BeforeEach
    void declare() {
        TestHost.reset();
        // The update bill has a status and source type in its header and an entry whose
        // e_sourcebillid rows point at source bills.
        MainEntityType update = TestHost.entity("bei_paybillupdatestatus", "billno", "billstatus", "sourcetype");
        TestHost.entry(update, "entrys", "e_sourcebillid");
        TestHost.entity("bei_bankpaybill", "billno", "isupdatingstatus");
        TestHost.entity("bei_bankagentpay", "billno", "isupdatingstatus");
    }

    /**
     * Saves an update bill with one entry row per source id, duplicates included.
     */
    private DynamicObject updateBill(String status, String sourceType, Object... sourceIds) {
        DynamicObject bill = TestHost.row("bei_paybillupdatestatus", "billstatus", status, "sourcetype", sourceType);
        for (Object id : sourceIds) {
            TestHost.entryRow(bill, "entrys", "e_sourcebillid", id);
        }
        return TestHost.save(bill);
    }

    @Test
    void aBillIsUpdatingWhileASubmittedUpdateBillPointsAtIt() {
        DynamicObject pay = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-1", "isupdatingstatus", true));
        DynamicObject idle = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-2", "isupdatingstatus", false));
        updateBill("C", "bei_bankpaybill", pay.getPkValue());
        // An update bill with status C does not count, even though pay's own flag is stored as
        // true.
        assertFalse(PayStateUpdateHelper.isUpdatingStatus(pay, "bei_bankpaybill"));
        updateBill("B", "bei_bankagentpay", pay.getPkValue());
        // Status B with the wrong source type does not count either.
        assertFalse(PayStateUpdateHelper.isUpdatingStatus(pay, "bei_bankpaybill"));
        updateBill("B", "bei_bankpaybill", idle.getPkValue(), pay.getPkValue());
        // Status B with the matching type makes pay updating; idle is named by the same bill but
        // gives false, so the bill's stored flag is also needed.
        assertTrue(PayStateUpdateHelper.isUpdatingStatus(pay, "bei_bankpaybill"));
        assertFalse(PayStateUpdateHelper.isUpdatingStatus(idle, "bei_bankpaybill"));
    }

    @Test
    void sourceBillsAreFlaggedOnceAndCleared() {
        // Flags are saved as the string "0" and read back with getBoolean.
        Object p1 = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-1", "isupdatingstatus", "0")).getPkValue();
        Object p2 = TestHost.save(TestHost.row("bei_bankpaybill", "billno", "P-2", "isupdatingstatus", "0")).getPkValue();
        Object a1 = TestHost.save(TestHost.row("bei_bankagentpay", "billno", "A-1", "isupdatingstatus", "0")).getPkValue();
        // p1 appears twice in one update bill, and the two bills reach two different source
        // entities.
        DynamicObject[] updates = {updateBill("A", "bei_bankpaybill", p1, p2, p1), updateBill("A", "bei_bankagentpay", a1)};
        PayStateUpdateHelper.setIsUpdatingStatus(updates, "1");
        assertTrue(ORM.find("bei_bankpaybill", p1).getBoolean("isupdatingstatus"));
        assertTrue(ORM.find("bei_bankpaybill", p2).getBoolean("isupdatingstatus"));
        assertTrue(ORM.find("bei_bankagentpay", a1).getBoolean("isupdatingstatus"));
        // Setting "1" again on an already flagged bill fails, and the message starts with that
        // source bill's number, A-1.
        KDBizException busy = assertThrows(KDBizException.class,
                () -> PayStateUpdateHelper.setIsUpdatingStatus(new DynamicObject[]{updates[1]}, "1"));
        assertEquals("A-1：选择记录包含未审核完成的付款状态变更单, 请等待付款状态变更单完成后再进行操作。", busy.getMessage());
        // Setting "0" clears the flags in both source entities.
        PayStateUpdateHelper.setIsUpdatingStatus(updates, "0");
        assertFalse(ORM.find("bei_bankpaybill", p1).getBoolean("isupdatingstatus"));
        assertFalse(ORM.find("bei_bankagentpay", a1).getBoolean("isupdatingstatus"));
    }
}
