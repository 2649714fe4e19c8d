// Stand-in for the host platform (kd.bos), written for this library: organisation structure: the superiors of a stored bos_org row by
// its parent reference, nearest first.
package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;

public class OrgUnitServiceHelper {

    public static List<Long> getSuperiorOrgs(String viewType, long orgId) {
        List<Long> superiors = new ArrayList<>();
        DynamicObject org = ORM.find("bos_org", orgId);
        while (org != null && org.get("parent") != null) {
            long parentId = org.getLong("parent");
            superiors.add(parentId);
            org = ORM.find("bos_org", parentId);
        }
        return superiors;
    }
}
