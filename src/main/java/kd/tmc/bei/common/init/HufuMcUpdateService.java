/*
 * Marks each row of the service configuration table that fmcup does not yet flag with 1: a value
 * read from the account's MC data under the hufu_tag key is appended to its CA file tag, and fmcup
 * is set to 1. All updates run in a new transaction. Any exception is logged, marks that
 * transaction for rollback and is rethrown to the caller.
 */
package kd.tmc.bei.common.init;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.dc.mc.impl.LoginMCServiceZKImpl;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.constant.DBRouteConst;

public class HufuMcUpdateService {
    private static final Log LOGGER = LogFactory.getLog(HufuMcUpdateService.class);

    public static void  update(){
        try (TXHandle h = TX.requiresNew("HufuMcUpdateService")) {
            try (DataSet dataSet = DB.queryDataSet("queryServiceConfig", DBRouteConst.TMC, "select fid,fmcup,fcafile_tag as cafiletag from t_bei_serviceconfig ");
                 DataSet copy = dataSet.copy()) {
                // The emptiness check runs on a copy so that the loop below still reads every row
                // of the original set; both are closed on every path.
                if (!copy.isEmpty()) {
                    LoginMCServiceZKImpl impl = new LoginMCServiceZKImpl();
                    // The value is read once per call, so every updated row gets the same suffix;
                    // the lookup is keyed by the current request's account id.
                    String mcData = impl.getMCData(RequestContext.get().getAccountId(), "hufu_tag");
                    LOGGER.info("MCData=======================" + mcData);
                    for (Row row : dataSet) {
                        String mcup = row.getString("fmcup");
                        // Rows already at 1 are skipped, so running update again does not append
                        // the suffix a second time.
                        if(!"1".equals(mcup)){
                            String cafiletag = row.getString("cafiletag");
                            executeUpDataSql(cafiletag,mcData,row);
                        }
                    }
                }
            }catch (Exception ee) {
                LOGGER.error("HufuMcUpdateService===============" + ee);
                h.markRollback();
                throw ee;
            }
        }
    }

    private static void executeUpDataSql(String cafiletag,String mcData,Row row) {
        String sql_update = "update t_bei_serviceconfig set fmcup='1',fcafile_tag = ? where fid = ?";
        DB.execute(DBRouteConst.TMC, sql_update, new Object[]{cafiletag + mcData, row.getLong("fid")});
    }

}
