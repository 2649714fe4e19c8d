/*
 * Checks BeiThreadHelper.doPushAndSaveOp over 650 saved bei_intelrec bills, with one id replaced
 * by a key that has no bill. The method returns one OperationResult per id, in input order. The
 * missing key gets a failure with an entity-and-key message, and every other id gets a single
 * success key. An empty id list gives an empty result list.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.tmc.bei.common.TestHost;

class BeiThreadHelperTest {

    @BeforeEach
    void setUp() {
        TestHost.reset();
        AppMetadataCache.register(new AppInfo("id-bei", "bei"));
        // The entity is tied to the registered "bei" app and given a pushandsave operation, so the
        // helper can run that operation on it.
        TestHost.entity("bei_intelrec", "billno").setAppId("id-bei").addOperation("pushandsave", null);
    }

    @Test
    void pushAndSaveAnswersEveryIdOverSeveralBatches() {
        List<String> ids = new ArrayList<>();
        // The test name expects 650 ids to span several batches, and every result must still line
        // up with its id.
        for (int i = 0; i < 650; i++) {
            ids.add(String.valueOf(save(row("bei_intelrec", "billno", "R" + i)).getPkValue()));
        }
        // Position 400 is given key 5, which the assertions expect to have no stored bill.
        ids.set(400, "5");
        List<OperationResult> results = BeiThreadHelper.doPushAndSaveOp(ids);
        assertEquals(650, results.size());
        for (int i = 0; i < 650; i++) {
            OperationResult result = results.get(i);
            if (i == 400) {
                OperateErrorInfo error = result.getAllErrorInfo().get(0);
                assertFalse(result.isSuccess());
                assertEquals("5", error.getPkValue());
                assertEquals("bei_intelrec 5 does not exist.", error.getMessage());
            } else {
                assertEquals(List.of(Long.valueOf(ids.get(i))), result.getSuccessPkIds());
            }
        }
        assertTrue(BeiThreadHelper.doPushAndSaveOp(List.of()).isEmpty());
    }
}
