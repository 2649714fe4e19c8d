/*
 * Checks copyAttachment. The attachments of one bill and panel are copied to another bill and
 * panel; the copies point at the same stored files, and the source rows stay as they are.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.tmc.bei.common.TestHost;

class AttachmentHelperTest {

    /**
     * Declares only the bos_attachment fields that copyAttachment reads or writes, after reset
     * sets current user 7.
     */
    @BeforeEach
    void declare() {
        TestHost.reset();
        TestHost.entity("bos_attachment", "FInterID", "FBillType", "fattachmentpanel", "fattachmentname", "fnumber",
                "fextname", "fattachmentsize", "fdescription", "FFileId", "FModifyTime", "fcreatetime",
                "FaliasFileName", "FCREATEMEN");
    }

    /**
     * The owning bill's id is stored as text in FInterID, and the creator is user 1. The files'
     * own names are used for their numbers and paths, so each copied field can be traced back.
     */
    private void attachment(String billType, long billId, String panel, String name) {
        TestHost.save(TestHost.row("bos_attachment", "FInterID", String.valueOf(billId), "FBillType", billType,
                "fattachmentpanel", panel, "fattachmentname", name, "fnumber", "N-" + name, "fextname", "pdf",
                "fattachmentsize", 1024, "fdescription", "receipt", "FFileId", "/files/" + name, "FCREATEMEN", 1L));
    }

    /**
     * Finds the attachments of one bill by its type and its id as text, the same way they are
     * stored.
     */
    private List<DynamicObject> attachmentsOf(String billType, long billId) {
        return ORM.select("bos_attachment", new QFilter("FBillType", "=", billType).and("FInterID", "=", String.valueOf(billId)).toArray());
    }

    @Test
    void theTargetGetsCopiesPointingAtTheSameFiles() {
        // Only a.pdf and b.pdf belong to bill 1 on panel "attachmentpanel"; c.pdf is on another
        // panel and d.pdf belongs to bill 2.
        attachment("bei_bankpaybill", 1L, "attachmentpanel", "a.pdf");
        attachment("bei_bankpaybill", 1L, "attachmentpanel", "b.pdf");
        attachment("bei_bankpaybill", 1L, "otherpanel", "c.pdf");
        attachment("bei_bankpaybill", 2L, "attachmentpanel", "d.pdf");
        AttachmentHelper.copyAttachment("bei_bankpaybill", 1L, "attachmentpanel", "bei_transdetail", 9L, "attachmentpanel_t");
        List<DynamicObject> copies = attachmentsOf("bei_transdetail", 9L);
        assertEquals(2, copies.size());
        for (DynamicObject copy : copies) {
            String name = copy.getString("fattachmentname");
            assertTrue(name.equals("a.pdf") || name.equals("b.pdf"));
            assertEquals("/files/" + name, copy.get("FFileId"));
            assertEquals(name, copy.get("FaliasFileName"));
            assertEquals("N-" + name, copy.get("fnumber"));
            assertEquals("attachmentpanel_t", copy.get("fattachmentpanel"));
            // The creator becomes current user 7, not the source's user 1, while the size and the
            // file path are carried over unchanged.
            assertEquals(7L, copy.get("FCREATEMEN"));
            assertEquals(1024, copy.get("fattachmentsize"));
        }
        // Each copy is a new row with its own key.
        assertNotEquals(copies.get(0).getPkValue(), copies.get(1).getPkValue());
        // The three attachments of bill 1 are still there after copying.
        assertEquals(3, attachmentsOf("bei_bankpaybill", 1L).size());
        // A bill with no attachments on that panel gives no copies and no error.
        AttachmentHelper.copyAttachment("bei_bankpaybill", 3L, "attachmentpanel", "bei_transdetail", 10L, "attachmentpanel_t");
        assertTrue(attachmentsOf("bei_transdetail", 10L).isEmpty());
    }
}
