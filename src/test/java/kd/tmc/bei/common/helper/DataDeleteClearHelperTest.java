/*
 * Tests DataDeleteClearHelper.updateGenBalanceLog on one balance-generation log row for one
 * account and currency. The flag picks the column: TransDetailFlag writes deletetime and
 * BalanceFlag writes balancedeletetime, and each keeps the earlier of the stored and the new time.
 * The update takes a mutex keyed by the account id and "op_genbalance_log" plus the currency id.
 * When another holder owns that mutex, the call throws a flag-specific message and leaves the row
 * unchanged. A failed update throws a message naming the account and currency and still frees the
 * lock.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.ORM;
import kd.tmc.bei.common.TestHost;
import kd.tmc.fbp.common.helper.MutexServiceHelper;

class DataDeleteClearHelperTest {

    private static final String TRANS = "TransDetailFlag", BALANCE = "BalanceFlag";
    private DynamicObject log;
    /**
     * lockKey repeats the helper's mutex key, so the lock test can hold it from outside.
     */
    private String accountId, lockKey;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        TestHost.entity("bd_accountbanks", "bankaccountnumber");
        TestHost.entity("bd_currency", "name");
        TestHost.entity("bei_genbalance_log", "accountbank:bd_accountbanks", "currency:bd_currency", "deletetime",
                "balancedeletetime");
        long account = (Long) save(row("bd_accountbanks", "bankaccountnumber", "6222")).getPkValue();
        long currency = (Long) save(row("bd_currency", "name", "CNY")).getPkValue();
        log = save(row("bei_genbalance_log", "accountbank", account, "currency", currency));
        accountId = String.valueOf(account);
        lockKey = "op_genbalance_log" + currency;
    }

    /**
     * Passes a freshly loaded copy of the log and then reloads it, so each assertion sees what was
     * stored rather than an in-memory row.
     */
    private DynamicObject update(Date time, String flag) {
        DataDeleteClearHelper.updateGenBalanceLog(List.of(ORM.find("bei_genbalance_log", log.getPkValue())), time, flag);
        return ORM.find("bei_genbalance_log", log.getPkValue());
    }

    /**
     * Whole days after the epoch in milliseconds: day(5) is 5 × 86,400,000 = 432,000,000 ms.
     */
    private static Date day(int day) {
        return new Date(day * 86_400_000L);
    }

    @Test
    void updateGenBalanceLogKeepsTheEarlierDeleteTimeForEachFlag() {
        assertEquals(day(5), update(day(5), TRANS).getDate("deletetime"));
        // Day 7 is later than the stored day 5, so day 5 stays; day 3 below is earlier and
        // replaces it.
        assertEquals(day(5), update(day(7), TRANS).getDate("deletetime"));
        DynamicObject stored = update(day(3), TRANS);
        assertEquals(day(3), stored.getDate("deletetime"));
        assertNull(stored.getDate("balancedeletetime"));

        assertEquals(day(8), update(day(8), BALANCE).getDate("balancedeletetime"));
        assertEquals(day(8), update(day(9), BALANCE).getDate("balancedeletetime"));
        stored = update(day(6), BALANCE);
        // Balance updates leave deletetime at day 3, so the two columns are kept apart.
        assertEquals(List.of(day(6), day(3)), List.of(stored.getDate("balancedeletetime"), stored.getDate("deletetime")));
    }

    @Test
    void aLockHeldElsewhereRefusesWithItsMessage() {
        // Holding the mutex under the same account, entity and key makes the helper find it taken.
        MutexServiceHelper.request(accountId, "bei_genbalance_log", lockKey);
        try {
            assertEquals("删除的离线交易明细中存在其他人正在操作的数据，请稍后再试。",
                    assertThrows(KDBizException.class, () -> update(day(5), TRANS)).getMessage());
            assertEquals("删除的余额数据中存在其他人正在操作的数据，请稍后再试。",
                    assertThrows(KDBizException.class, () -> update(day(5), BALANCE)).getMessage());
            // The refused updates wrote nothing.
            assertNull(ORM.find("bei_genbalance_log", log.getPkValue()).getDate("deletetime"));
        } finally {
            MutexServiceHelper.release(accountId, "bei_genbalance_log", lockKey);
        }
        // Once the mutex is released, the same update succeeds.
        assertEquals(day(5), update(day(5), TRANS).getDate("deletetime"));
    }

    @Test
    void aFailedUpdateReportsTheAccountAndCurrencyAndReleasesTheLock() {
        update(day(5), TRANS);
        update(day(5), BALANCE);
        // The expected prefix gets the currency id back by stripping the lock key's fixed prefix.
        String ids = "账号ID:【" + accountId + "】，币种ID：【" + lockKey.substring("op_genbalance_log".length()) + "】，";
        assertEquals(ids + "自动生成余额日志的交易明细删除时间更新异常。",
                assertThrows(KDBizException.class, () -> update(null, TRANS)).getMessage());
        assertEquals(ids + "自动生成余额日志的余额删除时间更新异常。",
                assertThrows(KDBizException.class, () -> update(null, BALANCE)).getMessage());
        // A failed update must not keep the lock, or this later update would be refused.
        assertEquals(day(4), update(day(4), TRANS).getDate("deletetime"));
    }
}
