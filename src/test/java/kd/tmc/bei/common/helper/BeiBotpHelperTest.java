/*
 * Checks BeiBotpHelper.push against entities declared in TestHost. A source bill array becomes
 * target bills of another entity with matching field values, new keys and reference fields already
 * resolved. A push of unsaved bills ends in a KDBizException carrying the service message. Each
 * test starts from a reset host with the currency, source and target entities declared.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.tmc.bei.common.TestHost;

class BeiBotpHelperTest {

    /**
     * Source and target share billno, amount and currency, which the first test compares; memo
     * exists only on the source and payee only on the target.
     */
    private static final String SRC = "bei_srcbill", TGT = "bei_tgtbill";

    @BeforeEach
    void setUp() {
        TestHost.reset();
        TestHost.entity("bd_currency", "number");
        TestHost.entity(SRC, "billno", "amount", "currency:bd_currency", "memo");
        TestHost.entity(TGT, "billno", "amount", "currency:bd_currency", "payee");
    }

    @Test
    void pushGivesTargetBillsWithTheirReferencesLoaded() {
        DynamicObject cny = save(row("bd_currency", "number", "CNY"));
        // The first bill references the currency by its key and the second by the saved row, so
        // both ways of filling a reference field go through the push.
        DynamicObject[] src = {
                save(row(SRC, "billno", "S1", "amount", new BigDecimal("10"), "currency", cny.getPkValue())),
                save(row(SRC, "billno", "S2", "amount", new BigDecimal("20"), "currency", cny))};
        // An empty rule string is passed here, while the failing test passes "rule-1".
        DynamicObject[] targets = BeiBotpHelper.push(src, TGT, "");
        // loaded while pushing: the currency stays on the bills after its row is gone
        DeleteServiceHelper.delete(EntityMetadataCache.getDataEntityType("bd_currency"), new Object[]{cny.getPkValue()});
        // Targets come back in source order: target i carries billno S(i+1) and amount (i+1)*10,
        // so index 1 gives S2 and 20.
        assertEquals(2, targets.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(TGT, targets[i].getDataEntityType().getName());
            assertEquals("S" + (i + 1), targets[i].getString("billno"));
            assertEquals(new BigDecimal((i + 1) * 10), targets[i].getBigDecimal("amount"));
            assertEquals("CNY", targets[i].getDynamicObject("currency").getString("number"));
            assertNotEquals(src[i].getPkValue(), targets[i].getPkValue());
        }
    }

    @Test
    void aFailedPushThrowsTheServiceMessage() {
        // Rows with ids 5 and 6 are never saved, so the push finds no source bill behind them.
        DynamicObject[] unsaved = {row(SRC, "id", 5L, "billno", "S5"), row(SRC, "id", 6L, "billno", "S6")};
        KDBizException e = assertThrows(KDBizException.class, () -> BeiBotpHelper.push(unsaved, TGT, "rule-1"));
        assertEquals("No source bill of " + SRC + " was found to push.", e.getMessage());
    }
}
