/*
 * Copies source bill id, source bill number, encryption flag and currency from t_bei_updatepaystat
 * rows onto the t_bei_updatepaystat_entry rows that share their fid. The total row count decides
 * how many pages of 50000 are read, and each page becomes one batch update. Everything runs in a
 * new transaction, so an exception on any page rolls back the batches of all earlier pages before
 * it is rethrown.
 */
package kd.tmc.bei.common.init;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.constant.DBRouteConst;

public class PayUpdateStatusUpService {

    private static final Log LOGGER = LogFactory.getLog(PayUpdateStatusUpService.class);
    //每次取出的条数
    private final static int size = 50000;
    public static void update(){
        try (TXHandle h = TX.requiresNew("PayUpdateStatusUpService")) {
            try {
                DataSet upCount = DB.queryDataSet("upCount", DBRouteConst.TMC, "SELECT COUNT(1) count FROM t_bei_updatepaystat");
                // The count covers every row, including those the page query later drops for a
                // zero source bill id or a blank bill number.
                int count = upCount.iterator().next().getInteger("count");
                int page = 0;
                if(count > size){
                    page = count/size;
                }
                // Runs one pass more than page. A count of 120000 gives page 2 and three passes
                // with bounds 0/50000, 50000/100000 and 100000/150000. A count of exactly 50000,
                // or of 0, gives a single pass.
                for (int j = 0; j < page + 1; j++) {
                    int startsize = j * size;
                    int endsize = (j+1) * size;
                    DataSet dataSet = queryDataSet(startsize,endsize);
                    List<Object[]> batchParam = new ArrayList<>(10);
                    while (dataSet.hasNext()) {
                        Row row = dataSet.next();
                        Long sourceBillId = row.getLong("fsourcebillid");
                        String sourceBillNo = row.getString("fsourcebillno");
                        String isEncrypTion = row.getString("fisencryption");
                        Long currencyId = row.getLong("fcurrencyid");
                        Long id = row.getLong("fid");
                        // The parameter order matches the SET placeholders, with fid last for the
                        // WHERE clause.
                        batchParam.add(new Object[]{sourceBillId,sourceBillNo,isEncrypTion,currencyId,id});
                    }
                    executeBatch(batchParam);
                    dataSet.close();
                }
                LOGGER.info("共" + count + "条数据。");
                upCount.close();
            }catch (Exception ee) {
                LOGGER.error("PayUpdateStatusUpService===============" + ee);
                h.markRollback();
                throw ee;
            }
        }
    }

    private static DataSet queryDataSet(int startsize,int endsize) {
        return DB.queryDataSet("queryUpdatePayStat", DBRouteConst.TMC, "select fsourcebillid,fsourcebillno,fisencryption,fcurrencyid,fid  from t_bei_updatepaystat where fsourcebillid  != 0 and fsourcebillno != ' '").limit(startsize, endsize);
    }

    private static void executeBatch(List<Object[]> batchParam){
        String sql = "UPDATE t_bei_updatepaystat_entry SET fsourcebillid = ?,fsourcebillno = ?,fisencryption = ?,fcurrencyid = ? where  Fid = ? ";
        DB.executeBatch(DBRouteConst.TMC,sql,batchParam);
    }

}
