/*
 * Tests organisation lookups on a bos_org entity whose rows have a parent reference, an enable
 * flag and a bankroll flag. The lookups are the nearest superior bank organisation, the
 * organisations a user may use for a bill permission, the filter built from those, and single
 * permission checks. Grants are made with PermissionServiceHelper.grant(user, org, app id, entity,
 * permission item), where a null org grants the right on every organisation.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.tmc.bei.common.TestHost;

class OrgHelperTest {

    private static final String BILL = "bei_orgbill", PERM = "perm-view";

    @BeforeEach
    void setUp() {
        TestHost.reset();
        AppMetadataCache.register(new AppInfo("id-bei", "bei"));
        TestHost.entity("bos_org", "number", "parent:bos_org", "orgpattern", "enable", "fisbankroll");
    }

    /**
     * Saves an org with orgpattern 1 and returns its Long key; a null parent makes it a root.
     */
    private static long org(String number, Long parent, boolean enable, boolean bankroll) {
        return (Long) save(row("bos_org", "number", number, "parent", parent, "orgpattern", "1",
                "enable", enable, "fisbankroll", bankroll)).getPkValue();
    }

    @Test
    void theSuperiorBankOrgIsTheNearestSuperior() {
        long root = org("root", null, true, true), mid = org("mid", root, true, true), leaf = org("leaf", mid, true, true);
        // The nearest superior of leaf is mid, not root, and the returned row also carries
        // orgpattern.
        assertEquals(mid, OrgHelper.getSuperiorBankOrg("bankroll", leaf).getLong("id"));
        assertEquals("1", OrgHelper.getSuperiorBankOrg("bankroll", leaf).getString("orgpattern"));
        // root has no superior, so the result is null.
        assertNull(OrgHelper.getSuperiorBankOrg("bankroll", root));
    }

    @Test
    void authorizedOrgsFollowTheGrants() {
        long root = org("root", null, true, true), mid = org("mid", root, true, true);
        long off = org("off", root, false, true), plain = org("plain", root, true, false);
        PermissionServiceHelper.grant(7L, null, "id-bei", BILL, PERM);
        PermissionServiceHelper.grant(8L, mid, "id-bei", BILL, PERM);
        PermissionServiceHelper.grant(8L, off, "id-bei", BILL, PERM);
        PermissionServiceHelper.grant(8L, plain, "id-bei", BILL, PERM);
        PermissionServiceHelper.grant(9L, mid, "id-bei", BILL, "perm-other");

        // User 7 holds the right on every org, yet off (disabled) and plain (not bankroll) are
        // left out of the list.
        assertEquals(List.of(root, mid), OrgHelper.getAuthorizedBankOrgId(7L, BILL, PERM));
        assertEquals("org in [" + root + ", " + mid + "]", filter(7L));
        // User 8's grants on off and plain are dropped for the same reasons, leaving only mid.
        assertEquals(List.of(mid), OrgHelper.getAuthorizedBankOrgId(8L, BILL, PERM));
        assertEquals("org in [" + mid + "]", filter(8L));
        // User 9 holds only a different permission item, which gives an empty list and an empty
        // in-filter, not null.
        assertEquals(List.of(), OrgHelper.getAuthorizedBankOrgId(9L, BILL, PERM));
        assertEquals("org in []", filter(9L));
        // all rights and no disabled organisation: no filter
        DeleteServiceHelper.delete(EntityMetadataCache.getDataEntityType("bos_org"), new Object[]{off});
        assertNull(OrgHelper.getQFilterAuthorizedOrgId(7L, "bei", BILL, PERM, "org"));
        // After the filter is dropped, the id list still leaves out the non-bankroll org.
        assertEquals(List.of(root, mid), OrgHelper.getAuthorizedBankOrgId(7L, BILL, PERM));

        // hasPermission does not apply the bankroll rule: user 7's all-org right covers plain.
        assertTrue(OrgHelper.hasPermission("bei", 7L, plain, BILL, PERM));
        assertTrue(OrgHelper.hasPermission("bei", 8L, mid, BILL, PERM));
        // A grant on mid does not extend to its parent, root.
        assertFalse(OrgHelper.hasPermission("bei", 8L, root, BILL, PERM));
        assertFalse(OrgHelper.hasPermission("bei", 9L, mid, BILL, PERM));
    }

    /**
     * The filter's text form shows the field, the operator and the id list, for example "org in
     * [..]".
     */
    private static String filter(long user) {
        return OrgHelper.getQFilterAuthorizedOrgId(user, "bei", BILL, PERM, "org").toString();
    }
}
