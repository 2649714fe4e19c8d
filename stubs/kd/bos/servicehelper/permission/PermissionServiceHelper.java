// Stand-in for the host platform (kd.bos), written for this library: permissions granted per user, organisation (or all organisations),
// app, entity and permission item; the host part grants them. checkPermission answers 1 or 0.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.permission.api.HasPermOrgResult;

/**
 * Grants live in one static list that every caller shares until revokeAll is called.
 * checkPermission returns 1 when a grant for the user matches the app, entity and item and is
 * either on all organisations or on orgId. A null app, entity or item matches any grant, which
 * lets getUserHasPermOrgs collect every grant of the user. viewType and dimType are ignored.
 */
public class PermissionServiceHelper {

    // user, org (null for all), app, entity, permission item
    private static final List<Object[]> GRANTS = new CopyOnWriteArrayList<>();

    // host part: orgId null grants on all organisations
    public static void grant(long userId, Long orgId, String appId, String entityNumber, String permissionItemId) {
        GRANTS.add(new Object[]{userId, orgId, appId, entityNumber, permissionItemId});
    }

    // host part
    public static void revokeAll() {
        GRANTS.clear();
    }

    public static HasPermOrgResult getUserHasPermOrgs(long userId) {
        return orgs(userId, null, null, null);
    }

    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNumber, String permissionItemId) {
        return orgs(userId, appId, entityNumber, permissionItemId);
    }

    public static HasPermOrgResult getAllPermOrgs(long userId, String viewType, String appId, String entityNumber, String permissionItemId) {
        return orgs(userId, appId, entityNumber, permissionItemId);
    }

    public static int checkPermission(long userId, String dimType, long orgId, String appId, String entityNumber, String permissionItemId) {
        return checkPermission(userId, orgId, appId, entityNumber, permissionItemId);
    }

    public static int checkPermission(long userId, long orgId, String appId, String entityNumber, String permissionItemId) {
        for (Object[] grant : GRANTS) {
            if (matches(grant, userId, appId, entityNumber, permissionItemId) && (grant[1] == null || (Long) grant[1] == orgId)) {
                return 1;
            }
        }
        return 0;
    }

    // the granted organisations; a grant on all organisations lists every stored bos_org row
    private static HasPermOrgResult orgs(long userId, String appId, String entityNumber, String permissionItemId) {
        Set<Long> orgIds = new LinkedHashSet<>();
        boolean all = false;
        for (Object[] grant : GRANTS) {
            if (matches(grant, userId, appId, entityNumber, permissionItemId)) {
                all = all || grant[1] == null;
                if (grant[1] != null) {
                    orgIds.add((Long) grant[1]);
                }
            }
        }
        if (all) {
            for (DynamicObject org : ORM.select("bos_org", null)) {
                orgIds.add(((Number) org.getPkValue()).longValue());
            }
        }
        return new HasPermOrgResult(all, new ArrayList<>(orgIds));
    }

    private static boolean matches(Object[] grant, long userId, String appId, String entityNumber, String permissionItemId) {
        return (Long) grant[0] == userId && (appId == null || Objects.equals(grant[2], appId))
                && (entityNumber == null || Objects.equals(grant[3], entityNumber))
                && (permissionItemId == null || Objects.equals(grant[4], permissionItemId));
    }
}
