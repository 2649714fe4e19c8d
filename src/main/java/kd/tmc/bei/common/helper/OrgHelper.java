/*
 * Finds organisations in the bos_org entity: the first superior of an org, the enabled bankroll
 * (fisbankroll) orgs a user may act on, either as an id list or as a QFilter on a field the caller
 * names, the ids of a collection, and a single permission check. The permission methods resolve an
 * app id through AppMetadataCache and ask PermissionServiceHelper for the user's permitted orgs.
 * They then narrow that set with a bos_org query on the enable and fisbankroll columns. No state
 * is kept, so each call queries afresh.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.AppMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.org.model.OrgViewTypeEnum;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class OrgHelper {

    /**
     * 核算组织
     */
    public static final String ORGTYPE_ACCOUNTING = "fisaccounting";
    /**
     * 结算组织
     */
    public static final String ORGTYPE_BANKROLL = "fisbankroll";
    public static final String NO_LEGAL_PERSON = "3";


    /**
     * 获取上级组织
     *
     * @param org   组织ID
     * @return 第一个上级组织数据，没有上级时返回null
     */
    public static DynamicObject getSuperiorBankOrg(String attributes, long org) {
        // getSuperiorOrgs returns the superiors of org in the view given by attributes; only its
        // first entry is used, so one org comes back even when several superiors are listed.
        List<Long> distinctOrgIds = OrgUnitServiceHelper.getSuperiorOrgs(attributes, org);
        // A null or empty list means the org has no superior in that view, and this is reported as
        // null, not as an exception.
        if (distinctOrgIds == null || distinctOrgIds.size() < 1) {
            return null;
        } else {
            // Only id and orgpattern are selected, so callers must not rely on other properties of
            // the returned object.
            return BusinessDataServiceHelper.loadSingle("bos_org", "id, orgpattern", new QFilter[]{new QFilter("id", "in", distinctOrgIds.get(0))});
        }
    }


    /**
     * 根据当前权限获取操作员的组织
     *
     * @param userID 当前用户
     * @return 有权限的组织
     */
    public static List<Long> getAuthorizedBankOrgId(Long userID, String billEntity, String formPermission) {
        List<Long> orgIds = new ArrayList<>(16);
        // The app number is fixed to bei here, while getQFilterAuthorizedOrgId takes it as a
        // parameter.
        String appId = AppMetadataCache.getAppInfo("bei").getId();
        HasPermOrgResult permOrgResult = PermissionServiceHelper.getAllPermOrgs(userID, appId, billEntity, formPermission);
        QFilter qFilter1 = new QFilter("enable", "=", Boolean.TRUE);
        QFilter qFilter2 = new QFilter(ORGTYPE_BANKROLL, "=", Boolean.TRUE);
        // With permission on all orgs the id condition is dropped and every enabled bankroll org
        // is returned; otherwise the permitted ids are narrowed by the same two conditions.
        if (permOrgResult.hasAllOrgPerm()) {
            // 查找所有结算组织
            try (DataSet ds = QueryServiceHelper.queryDataSet("queryOrgId", "bos_org",
                    "id", new QFilter[]{qFilter1, qFilter2}, null);) {
                while (ds.hasNext()) {
                    Row row = ds.next();
                    orgIds.add(row.getLong("id"));
                }
            }
        } else {
            List<Long> orgIdList = permOrgResult.getHasPermOrgs();
            // Example: permitted orgs 101, 102 and 103, where 102 is disabled and 103 is not a
            // bankroll org, give the result list [101].
            QFilter qFilter3 = new QFilter("id", "in", orgIdList);
            try (DataSet ds = QueryServiceHelper.queryDataSet("queryOrgId", "bos_org",
                    "id", new QFilter[]{qFilter1, qFilter2, qFilter3}, null);) {
                while (ds.hasNext()) {
                    Row row = ds.next();
                    orgIds.add(row.getLong("id"));
                }
            }
        }
        return orgIds;
    }


    /**
     * 根据当前权限获取操作员的组织
     *
     * @param userID 当前用户
     * @return QFilter
     */
    public static QFilter getQFilterAuthorizedOrgId(Long userID, String appID, String billEntity, String formPermission, String fieldName) {
        String appId = AppMetadataCache.getAppInfo(appID).getId();
        // This lookup is limited to the bankroll org view, so the permitted orgs already come from
        // that view before the bos_org filter narrows them.
        HasPermOrgResult permOrgResult = PermissionServiceHelper.getAllPermOrgs(userID, OrgViewTypeEnum.IS_BANKROLL.getViewType(), appId, billEntity, formPermission);
        if (permOrgResult.hasAllOrgPerm()) {
            QFilter qFilter1 = new QFilter("enable", "=", Boolean.FALSE);
            // For a user with permission on all orgs, the first step only checks whether any
            // disabled org exists at all.
            boolean hasDis = QueryServiceHelper.exists("bos_org", new QFilter[]{qFilter1});
            if (hasDis) {
                // When some org is disabled, the filter lists every enabled bankroll org id
                // explicitly, which keeps disabled orgs out of the caller's query.
                qFilter1 = new QFilter("enable", "=", Boolean.TRUE);
                QFilter qFilter2 = new QFilter(ORGTYPE_BANKROLL, "=", "1");
                List<Long> result = new ArrayList<>();
                try (DataSet ds = QueryServiceHelper.queryDataSet("queryOrgId", "bos_org",
                        "id", new QFilter[]{qFilter1, qFilter2}, null);) {
                    for (Row row : ds) {
                        result.add(row.getLong("id"));
                    }
                }
                // The condition applies to fieldName on the caller's entity, not to bos_org, so
                // that field must hold org ids.
                return new QFilter(fieldName, "in", result);
            } else {
                // Null here means no restriction is needed, so callers must check for null before
                // adding the filter to a query.
                return null;
            }
        } else {
            // Without full permission a filter is always returned, built from the permitted ids
            // that are also enabled bankroll orgs.
            List<Long> orgIdList = permOrgResult.getHasPermOrgs();
            QFilter qFilter1 = new QFilter("enable", "=", Boolean.TRUE);
            QFilter qFilter2 = new QFilter(ORGTYPE_BANKROLL, "=", "1");
            QFilter qFilter3 = new QFilter("id", "in", orgIdList);
            List<Long> result = new ArrayList<>();
            try (DataSet ds = QueryServiceHelper.queryDataSet("queryOrgId", "bos_org",
                    "id", new QFilter[]{qFilter1, qFilter2, qFilter3}, null);) {
                for (Row row : ds) {
                    result.add(row.getLong("id"));
                }
            }
            return new QFilter(fieldName, "in", result);
        }
    }


    /**
     * 返回id集合
     */
    public static List<Long> getIdList(DynamicObjectCollection orgList) {
        List<Long> idList = new ArrayList<>();
        for (DynamicObject org : orgList) {
            idList.add(org.getLong("id"));
        }
        return idList;
    }


    public static boolean hasPermission(String appNum, long userId, long orgId, String entityNum, String permissionItemId) {
        int res = PermissionServiceHelper.checkPermission(userId, orgId, AppMetadataCache.getAppInfo(appNum).getId(), entityNum, permissionItemId);
        // Only a result of 1 counts as permitted; any other value from checkPermission is treated
        // as denied.
        return res == 1;
    }


}
