/*
 * Tests EntityMetadataUtils against a bill type built in declare(). The bill has head fields, a
 * currency reference, a main-org property, a link entry and an "entrys" entry with two fields. A
 * plain bd_bank entity has no entry. Each test reads properties, entry fields or values through
 * the utility and checks the names and results. declare() resets TestHost first, so each test gets
 * fresh metadata.
 */
package kd.tmc.bei.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.LinkEntryProp;
import kd.bos.entity.property.MainOrgProp;
import kd.bos.exception.KDException;
import kd.tmc.bei.common.TestHost;

class EntityMetadataUtilsTest {

    private MainEntityType bill;

    @BeforeEach
    void declare() {
        TestHost.reset();
        TestHost.entity("bos_org", "name");
        TestHost.entity("bd_currency", "number");
        // billno and currency are head fields, and currency refers to bd_currency with a number
        // field.
        bill = TestHost.entity("bei_bankagentpay", "billno", "currency:bd_currency");
        bill.addProperty(new MainOrgProp("org"));
        // billhead_lk is a link entry. Tests show getEntryProp still returns "entrys", not this
        // property.
        bill.addProperty(new LinkEntryProp("billhead_lk", new DynamicObjectType("billhead_lk")));
        TestHost.entry(bill, "entrys", "recamount", "status");
        TestHost.entity("bd_bank", "name");
    }

    @Test
    void propertiesAreFoundOnTheHeadThenTheEntry() {
        // Lookup works by entity name or by type, and is case-insensitive: "RECAMOUNT" finds the
        // entry field.
        assertEquals("billno", EntityMetadataUtils.getProperty("bei_bankagentpay", "billno").getName());
        assertEquals("recamount", EntityMetadataUtils.getProperty(bill, "RECAMOUNT").getName());
        KDException missing = assertThrows(KDException.class, () -> EntityMetadataUtils.getProperty(bill, "nothing"));
        // A missing name throws KDException whose message includes the entity and the name.
        assertEquals("bei_bankagentpay中不存在名为“nothing”的属性。", missing.getMessage());
        assertTrue(EntityMetadataUtils.containsProperty(bill, "BillNo"));
        // containsProperty is case-insensitive but sees only head properties, so the entry field
        // recamount is absent.
        assertFalse(EntityMetadataUtils.containsProperty(bill, "recamount"));
        assertEquals("entrys", EntityMetadataUtils.getEntryProp(bill).getName());
        assertNull(EntityMetadataUtils.getEntryProp(TestHost.entity("bd_bank", "name")));
        assertSame(bill.getProperty("org"), EntityMetadataUtils.getMainOrgProp("bei_bankagentpay"));
        // An entity with no main-org property gives null.
        assertNull(EntityMetadataUtils.getMainOrgProp("bos_org"));
    }

    @Test
    void entryFieldsAreTheEntrysOrUnknownToTheHead() {
        // Both the prefixed "entrys.recamount" and the bare "recamount" count as entry fields.
        // "currency.number", a path through a head reference, does not.
        assertTrue(EntityMetadataUtils.isEntryField(bill, "entrys.recamount"));
        assertTrue(EntityMetadataUtils.isEntryField(bill, "recamount"));
        assertFalse(EntityMetadataUtils.isEntryField(bill, "currency.number"));
        // On an entity without an entry, no field counts as an entry field.
        assertFalse(EntityMetadataUtils.isEntryField(TestHost.entity("bd_bank", "name"), "anything"));
        // One entry field in the list is enough. An empty list gives false.
        assertTrue(EntityMetadataUtils.containsEntryField(Arrays.asList("billno", "entrys.status"), bill));
        assertFalse(EntityMetadataUtils.containsEntryField(Arrays.asList("billno", "org"), bill));
        assertFalse(EntityMetadataUtils.containsEntryField(Collections.emptyList(), bill));
    }

    @Test
    void propertyNamesAndValuesOfABill() {
        DynamicObject currency = TestHost.save(TestHost.row("bd_currency", "number", "USD"));
        DynamicObject agent = TestHost.row("bei_bankagentpay", "billno", "AG-1", "currency", currency.getPkValue());
        DynamicObject row = TestHost.entryRow(agent, "entrys", "status", "TF");
        // Head properties come first, starting with id. Each nested collection lists its declared
        // fields, then its id and seq, then its own name. For billhead_lk, which has no fields,
        // that is id, seq, billhead_lk.
        assertEquals(Arrays.asList("id", "billno", "currency", "org", "id", "seq", "billhead_lk", "recamount", "status",
                "id", "seq", "entrys"), EntityMetadataUtils.getProperties(agent));
        // A dotted path follows the reference to the stored currency row.
        assertEquals("USD", EntityMetadataUtils.getValue("currency.number", agent));
        // Given an entry row, "entrys.status" reads that row's own field.
        assertEquals("TF", EntityMetadataUtils.getValue("entrys.status", row));
        // Following a reference that was never set gives null, not an error.
        assertNull(EntityMetadataUtils.getValue("org.name", agent));
    }
}
