/*
 * Overwrites ftenantid on every row of the service configuration table with the tenant id of the
 * current request context, using one update statement per row. The work runs in a new transaction;
 * an exception is logged, marks that transaction for rollback and is rethrown.
 */
package kd.tmc.bei.common.init;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.constant.DBRouteConst;

public class ServiceConfigUpdateService {
    private static final Log LOGGER = LogFactory.getLog(ServiceConfigUpdateService.class);


    public static void update(){
        try (TXHandle h = TX.requiresNew("ServiceConfigUpdateService")) {
            try (DataSet dataSet = DB.queryDataSet("queryServiceConfig", DBRouteConst.TMC, "select fid,ftenantid from t_bei_serviceconfig ");
                 DataSet copy = dataSet.copy()) {
                // Checked on a copy so the loop still iterates the full original set; both are
                // closed on every path.
                if (!copy.isEmpty()) {
                    for (Row row : dataSet) {
                        executeUpDataSql(row);
                    }
                }
            }catch (Exception ee) {
                LOGGER.error("ServiceConfigUpdateService===============" + ee);
                h.markRollback();
                throw ee;
            }
        }
    }

    private static void executeUpDataSql(Row row) {
        String sql_update = "update t_bei_serviceconfig set ftenantid = ? where fid = ?";
        // The tenant id is read again for each row, but it comes from the same request context, so
        // all rows receive the same value.
        DB.execute(DBRouteConst.TMC, sql_update, new Object[]{RequestContext.get().getTenantId(),row.getLong("fid")});
    }

}
