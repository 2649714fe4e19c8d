// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: database routes.
package kd.tmc.fbp.common.constant;

import kd.bos.db.DBRoute;

public class DBRouteConst {

    public static final DBRoute TMC = new DBRoute("tmc");
}
