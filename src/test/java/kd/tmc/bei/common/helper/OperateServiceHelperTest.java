/*
 * Runs OperateServiceHelper's operation calls against a host-declared bill with save, submit,
 * delete and audit operations; only audit is tied to the perm-audit permission item. The tests
 * check that each overload, whether given rows or ids and with either requireNew value, runs the
 * operation and writes the business app number into the option's currbizappid variable. They also
 * check that failures are thrown as KDBizException carrying decodeErrorMsg's text, and how the app
 * is chosen from the entity's own app, its publishing apps and permission grants. Three apps are
 * registered in each setUp so that their ids resolve to numbers.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.orm.ORM;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.tmc.bei.common.TestHost;

class OperateServiceHelperTest {

    private static final String BILL = "bei_opbill";
    /**
     * Kept as a field so the third test can change the publishing apps and app id after setUp.
     */
    private MainEntityType type;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        AppMetadataCache.register(new AppInfo("id-bei", "bei"));
        AppMetadataCache.register(new AppInfo("id-cas", "cas"));
        AppMetadataCache.register(new AppInfo("id-fbp", "fbp"));
        type = TestHost.entity(BILL, "billno").setAppId("id-bei").addOperation("save", null)
                .addOperation("submit", null).addOperation("delete", null).addOperation("audit", "perm-audit");
    }

    @Test
    void everyFormRunsTheOperationAndNamesTheApp() {
        DynamicObject a = save(row(BILL, "billno", "A")), b = save(row(BILL, "billno", "B"));
        DynamicObject[] rows = {a, b};
        Object[] ids = {a.getPkValue(), b.getPkValue()};
        // Both values of requireNew must give the same results.
        for (boolean requireNew : new boolean[]{true, false}) {
            // Each call gets its own option, which shows that every form writes currbizappid into
            // the option it was given.
            OperateOption byRows = OperateOption.create(), byIds = OperateOption.create();
            OperationResult r1 = OperateServiceHelper.execOperate("submit", BILL, rows, byRows, requireNew);
            OperationResult r2 = OperateServiceHelper.execOperate("submit", BILL, ids, byIds, requireNew);
            assertEquals(List.of(ids), r1.getSuccessPkIds());
            // The result maps each primary key to its bill number.
            assertEquals(Map.of(ids[0], "A", ids[1], "B"), r2.getBillNos());
            assertEquals("bei", byRows.getVariableValue("currbizappid"));
            assertEquals("bei", byIds.getVariableValue("currbizappid"));
        }
        DynamicObject c = row(BILL, "billno", "C");
        // Running save on a new row stores it; c.getPkValue() afterwards finds the stored row, so
        // the key is set on the object that was passed in.
        assertEquals(1, OperateServiceHelper.executeOperate("save", BILL, new DynamicObject[]{c}).getBillCount());
        assertEquals("C", ORM.find(BILL, c.getPkValue()).getString("billno"));
        OperateServiceHelper.executeOperate("delete", BILL, new Object[]{c.getPkValue()});
        assertNull(ORM.find(BILL, c.getPkValue()));
        // execOperateWithoutThrow, given rows and an option, reports both rows as successes.
        assertEquals(2, OperateServiceHelper.execOperateWithoutThrow("submit", BILL, rows, OperateOption.create()).getSuccessPkIds().size());
    }

    @Test
    void aFailedOperationThrowsItsDecodedMessages() {
        Object a = save(row(BILL, "billno", "A")).getPkValue();
        KDBizException one = assertThrows(KDBizException.class,
                () -> OperateServiceHelper.execOperate("submit", BILL, new Object[]{99L}, OperateOption.create()));
        // A single error gives its message with no trailing newline.
        assertEquals(BILL + " 99 does not exist.", one.getMessage());

        DynamicObject[] ghosts = new DynamicObject[7];
        StringBuilder firstFive = new StringBuilder();
        // Seven unsaved rows each fail, but the expected message holds only the first five errors,
        // each ending in a newline.
        for (int i = 0; i < 7; i++) {
            ghosts[i] = row(BILL, "id", i + 1L);
            firstFive.append(i < 5 ? BILL + " " + (i + 1) + " does not exist.\n" : "");
        }
        KDBizException many = assertThrows(KDBizException.class,
                () -> OperateServiceHelper.execOperate("submit", BILL, ghosts, OperateOption.create()));
        assertEquals(firstFive.toString(), many.getMessage());

        // without throw: the failed result itself; one error beside a success takes the multi-line form
        OperationResult mixed = OperateServiceHelper.execOperateWithoutThrow("submit", BILL, new Object[]{a, 99L}, OperateOption.create());
        // The failed result is returned without throwing: a still counts as a success, and the
        // error carries the failing key 99.
        assertFalse(mixed.isSuccess());
        assertEquals(List.of(a), mixed.getSuccessPkIds());
        assertEquals(99L, mixed.getAllErrorInfo().get(0).getPkValue());
        // When a success sits beside one error, the message ends in a newline, unlike the
        // single-error case above.
        assertEquals(BILL + " 99 does not exist.\n", OperateServiceHelper.decodeErrorMsg(mixed));
        assertFalse(OperateServiceHelper.execOperateWithoutThrow("submit", BILL, ghosts, OperateOption.create()).isSuccess());

        OperationResult bare = new OperationResult();
        bare.setSuccess(false);
        bare.setMessage("no rows");
        // With no per-row errors, decodeErrorMsg falls back to the result's own message.
        assertEquals("no rows", OperateServiceHelper.decodeErrorMsg(bare));
    }

    @Test
    void theAppComesFromPublishingAppsAndPermissions() {
        Object[] id = {save(row(BILL, "billno", "P")).getPkValue()};
        // A single publishing app is used directly for submit.
        type.getPermissionControlType().setPublishApps(List.of("id-cas"));
        assertEquals("cas", app("submit", id));

        type.getPermissionControlType().setPublishApps(List.of("id-cas", "id-fbp"));
        // With two publishing apps and no grant for audit, the entity's own app, bei, is used.
        assertEquals("bei", app("audit", id));
        PermissionServiceHelper.grant(8L, 11L, "id-cas", BILL, "perm-audit");
        PermissionServiceHelper.grant(7L, 11L, "id-fbp", BILL, "perm-audit");
        // After perm-audit grants in cas (8L, 11L) and fbp (7L, 11L), audit picks fbp, while
        // submit, which has no permission item, still gets bei.
        assertEquals("fbp", app("audit", id));
        assertEquals("bei", app("submit", id));
        PermissionServiceHelper.grant(7L, 12L, "id-cas", BILL, "perm-audit");
        // A further cas grant (7L, 12L) moves audit to cas.
        assertEquals("cas", app("audit", id));

        type.setAppId("id-unknown").getPermissionControlType().setPublishApps(List.of());
        // An unregistered app id with no publishing apps leaves currbizappid unset.
        assertNull(app("submit", id));
    }

    /**
     * Runs op on the ids with a fresh option and returns the app number it wrote, or null if none
     * was written.
     */
    private static String app(String op, Object[] ids) {
        OperateOption option = OperateOption.create();
        OperateServiceHelper.execOperate(op, BILL, ids, option);
        return option.getVariableValue("currbizappid");
    }
}
