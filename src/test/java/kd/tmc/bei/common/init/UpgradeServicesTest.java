/*
 * Tests the upgrade services that rewrite rows of the bei tables. Before each test the TMC
 * database is wiped and rebuilt from schema.sql, so every test starts from empty tables. Each test
 * inserts raw rows with sql(), runs one service's static update, and compares the table with
 * rows(). The property that HufuMcUpdateService reads is cleared after each test so it does not
 * leak into the next one.
 */
package kd.tmc.bei.common.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.db.DB;
import kd.tmc.bei.common.TestHost;
import kd.tmc.fbp.common.constant.DBRouteConst;

class UpgradeServicesTest {

    @BeforeEach
    void setUp() throws Exception {
        TestHost.reset();
        // Dropping everything first means the schema script always runs on an empty database.
        sql("drop all objects");
        DB.executeScript(DBRouteConst.TMC, "kd/tmc/bei/common/schema.sql");
    }

    @AfterEach
    void tearDown() {
        // Tests set this system property, and it would otherwise stay set for later tests in the
        // same JVM.
        System.clearProperty("mc.a1.hufu_tag");
    }

    private static void sql(String sql, Object... params) {
        DB.execute(DBRouteConst.TMC, sql, params);
    }

    /** The rows of the table ordered by fid, each as "value|value|..." of the columns. */
    private static List<String> rows(String table, String... columns) {
        List<String> rows = new ArrayList<>();
        String sql = "select " + String.join(",", columns) + " from " + table + " order by fid";
        // Each value goes through String.valueOf, so an SQL null shows as "null" in the expected
        // strings.
        for (Row row : DB.queryDataSet("test", DBRouteConst.TMC, sql)) {
            List<String> values = new ArrayList<>();
            for (String column : columns) {
                values.add(String.valueOf(row.get(column)));
            }
            rows.add(String.join("|", values));
        }
        return rows;
    }

    @Test
    void serviceConfigUpdateGivesEveryRowTheTenantId() {
        sql("insert into t_bei_serviceconfig (fid, ftenantid) values (1, 'old'), (2, null)");
        // The service writes the tenant id of the current request context into every row. This
        // replaces 'old' as well as null.
        RequestContext.get().setTenantId("tenant-9");
        ServiceConfigUpdateService.update();
        assertEquals(List.of("1|tenant-9", "2|tenant-9"), rows("t_bei_serviceconfig", "fid", "ftenantid"));
    }

    @Test
    void hufuUpdateAppendsTheTagToUnmarkedRowsOnce() {
        System.setProperty("mc.a1.hufu_tag", "-hufu");
        // Rows with fmcup '0' or null are unmarked. The row with '1' is already marked.
        sql("insert into t_bei_serviceconfig (fid, fmcup, fcafile_tag) values (1, '0', 'ca1'), (2, '1', 'ca2'), (3, null, 'ca3')");
        HufuMcUpdateService.update();
        // Unmarked rows get the tag appended to fcafile_tag and fmcup set to '1'. Row 2 is
        // untouched.
        List<String> expected = List.of("1|1|ca1-hufu", "2|1|ca2", "3|1|ca3-hufu");
        assertEquals(expected, rows("t_bei_serviceconfig", "fid", "fmcup", "fcafile_tag"));
        // A second run finds every row marked, so the tag is not appended twice.
        HufuMcUpdateService.update();
        assertEquals(expected, rows("t_bei_serviceconfig", "fid", "fmcup", "fcafile_tag"));
    }

    @Test
    void payStatusUpdateCopiesTheSourceToTheEntriesOfBillsWithASource() {
        // The values follow the column order of t_bei_updatepaystat in the schema script. Bills 20
        // and 30 have a blank third value, and bill 10 has 'SRC-1'.
        sql("insert into t_bei_updatepaystat values (10, 500, 'SRC-1', '1', 7), (20, 0, ' ', '0', 8), (30, 600, ' ', '0', 8)");
        sql("insert into t_bei_updatepaystat_entry (fid) values (10), (10), (20), (30)");
        PayUpdateStatusUpService.update();
        // Only bill 10's two entries receive its values. The entries of bills 20 and 30 keep
        // nulls, even though bill 30 has a non-zero second value.
        assertEquals(List.of("10|500|SRC-1|1|7", "10|500|SRC-1|1|7", "20|null|null|null|null", "30|null|null|null|null"),
                rows("t_bei_updatepaystat_entry", "fid", "fsourcebillid", "fsourcebillno", "fisencryption", "fcurrencyid"));
    }

    @Test
    void servicesWithoutTheirTablesFail() {
        // With the tables gone, each service fails with IllegalStateException rather than doing
        // nothing.
        sql("drop all objects");
        assertThrows(IllegalStateException.class, ServiceConfigUpdateService::update);
        assertThrows(IllegalStateException.class, HufuMcUpdateService::update);
        assertThrows(IllegalStateException.class, PayUpdateStatusUpService::update);
    }
}
