/*
 * Tests SyncAutoBalanceHelper against the in-memory TestHost store. Each test saves transaction
 * details and bank balances, calls autoCreateBalance, deleteBalanceInfo or checkAndAutoBalance,
 * and reads the stored balances back as compact "day-endday:amount" strings. setUp must run before
 * every test, because TestHost.reset empties the store and each entity has to be declared before
 * rows of it are saved. The ids setUp stores are used by every row builder. Messages the helper
 * puts into the distributed cache are captured in the cached map and turned back into strings by
 * messages().
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.TestHost.row;
import static kd.tmc.bei.common.TestHost.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.tmc.bei.common.TestHost;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.helper.TmcParameterHelper;

class SyncAutoBalanceHelperTest {

    /**
     * Ids of the rows setUp stores. The detail and balance builders always use org and account, so
     * every row shares one company and one bank account unless a test moves it.
     */
    private long org, bank, account, cny, usd;
    private final Map<String, String> cached = new HashMap<>();
    /**
     * The cache records each put in cached under "key@timeout", so a test can check both the key
     * and the timeout the helper used.
     */
    private final DistributeSessionlessCache cache = (key, value, timeout) -> cached.put(key + "@" + timeout, value);

    @BeforeEach
    void setUp() {
        TestHost.reset();
        TestHost.entity("bos_org", "name");
        TestHost.entity("bd_currency", "name");
        TestHost.entity("bd_finorginfo", "name");
        // Reference fields are declared as "name:entity". The helper copies the account's bank and
        // company onto each balance it makes.
        TestHost.entity("bd_accountbanks", "bankaccountnumber", "bank:bd_finorginfo", "company:bos_org",
                "issetbankinterface", "isvirtual", "finorgtype");
        TestHost.entity("bei_transdetail", "billno", "datasource", "company:bos_org", "accountbank:bd_accountbanks",
                "currency:bd_currency", "bizdate", "biztime", "sortno", "transbalance");
        TestHost.entity("bei_bankbalance", "company:bos_org", "accountbank:bd_accountbanks", "bank:bd_finorginfo",
                "currency:bd_currency", "bizdate", "enddate", "amount", "valibalance", "datasource", "createtime",
                "modifytime", "creator", "modifier");
        org = id(save(row("bos_org", "name", "Org")));
        bank = id(save(row("bd_finorginfo", "name", "Bank")));
        // The account starts with issetbankinterface false. The checkAndAutoBalance test shows
        // that setting it true stops that method from making balances.
        account = id(save(row("bd_accountbanks", "bankaccountnumber", "6222", "bank", bank, "company", org,
                "issetbankinterface", false, "isvirtual", false, "finorgtype", "bank")));
        cny = id(save(row("bd_currency", "name", "CNY")));
        usd = id(save(row("bd_currency", "name", "USD")));
    }

    private static long id(DynamicObject row) {
        return (Long) row.getPkValue();
    }

    /**
     * Midnight of the given day of a fixed month in the system zone, so bizdate comparisons and
     * dayOf work in the same zone.
     */
    private static Date day(int day) {
        return Date.from(LocalDate.of(2024, 3, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Adds whole hours to that midnight: at(1, 15) is day 1 at 15:00.
     */
    private static Date at(int day, int hour) {
        return new Date(day(day).getTime() + hour * 3_600_000L);
    }

    /**
     * The billno is "D" plus day, hour and sortno, for example D6-17-2, which is how a test finds
     * the row named in a message. A null hour or amount leaves biztime or transbalance empty.
     */
    private DynamicObject detail(String source, long currency, int day, Integer hour, String sortno, String amount) {
        return save(row("bei_transdetail", "billno", "D" + day + "-" + hour + "-" + sortno, "datasource", source,
                "company", org, "accountbank", account, "currency", currency, "bizdate", day(day),
                "biztime", hour == null ? null : at(day, hour), "sortno", sortno,
                "transbalance", amount == null ? null : new BigDecimal(amount)));
    }

    /**
     * An imported CNY detail, the kind that most tests need.
     */
    private DynamicObject detail(int day, Integer hour, String sortno, String amount) {
        return detail("import", cny, day, hour, sortno, amount);
    }

    /**
     * A null endDay stores an open-ended balance.
     */
    private DynamicObject balance(int day, Integer endDay, String amount, String source) {
        return save(row("bei_bankbalance", "company", org, "accountbank", account, "bank", bank, "currency", cny,
                "bizdate", day(day), "enddate", endDay == null ? null : day(endDay), "amount", new BigDecimal(amount),
                "datasource", source));
    }

    private static DynamicObject[] storedDetails() {
        return TmcDataServiceHelper.load("bei_transdetail", "id", null);
    }

    /** The stored balances of the currency by date, each as "day-endday:amount". */
    private static List<String> balances(long currency) {
        // Filters on currency only, so CNY balances of every account come back together, sorted by
        // bizdate.
        return ORM.select("bei_bankbalance", new QFilter("currency", "=", currency).toArray()).stream()
                .sorted(Comparator.comparing(balance -> balance.getDate("bizdate")))
                .map(balance -> dayOf(balance.getDate("bizdate")) + "-" + dayOf(balance.getDate("enddate")) + ":"
                        + balance.getBigDecimal("amount").toPlainString())
                .collect(Collectors.toList());
    }

    private static String dayOf(Date date) {
        // A null end date shows as "open", the marker for the latest balance of a group.
        return date == null ? "open" : String.valueOf(date.toInstant().atZone(ZoneId.systemDefault()).getDayOfMonth());
    }

    /**
     * The balance key the helper uses is company_account_currency_date. The zero before the day is
     * fixed, so only days 1 to 9 give a valid date.
     */
    private String key(int day) {
        return org + "_" + account + "_" + cny + "_2024-03-0" + day;
    }

    @SuppressWarnings("unchecked")
    private static List<String> messages(String base64) throws Exception {
        // The cached value is Base64 text of a Java-serialized List<String>, so it is decoded
        // first and then read as an object.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)))) {
            return (List<String>) in.readObject();
        }
    }

    /**
     * Sets the org's bei007 parameter to autoBalance and its bei010 parameter to way. The
     * checkAndAutoBalance tests show that a balance is only made with autoBalance true or "1" and
     * way "0".
     */
    private void orgParameters(Object autoBalance, Object way) {
        TmcParameterHelper.setAppParameter("bei", org, "bei007", autoBalance);
        TmcParameterHelper.setAppParameter("bei", org, "bei010", way);
    }

    @Test
    void autoCreateBalanceMakesOneBalancePerCompanyAccountCurrencyAndDay() throws Exception {
        // CNY day 1 has two details, and the one at 15:00 with 150 wins. Day 1's balance therefore
        // ends on day 2, the day before the next CNY balance on day 3, and the day 3 balance stays
        // open. The USD detail forms its own group.
        detail(1, 9, "1", "100");
        detail(1, 15, "2", "150");
        detail("import", usd, 1, 10, "1", "70");
        detail(3, 11, "1", "300");
        SyncAutoBalanceHelper.autoCreateBalance(storedDetails(), cache);

        assertEquals(List.of("1-2:150", "3-open:300"), balances(cny));
        assertEquals(List.of("1-open:70"), balances(usd));
        DynamicObject made = ORM.select("bei_bankbalance", new QFilter("currency", "=", usd).toArray()).get(0);
        // Balances the helper creates are marked "fromauto".
        assertEquals("fromauto", made.getString("datasource"));
        // Besides company and account, a made balance takes its bank from the account row, and its
        // valibalance equals its amount.
        assertEquals(List.of(org, account, bank, 70L), List.of(made.getLong("company"), made.getLong("accountbank"),
                made.getLong("bank"), made.getBigDecimal("valibalance").longValue()));
        // The message list is written with a timeout of 3600000 ms even when there is nothing to
        // report.
        assertEquals(List.of(), messages(cached.get("auto_balance_cache_message_list_trace-1@3600000")));
    }

    @Test
    void lastDetailOfADayIsPickedInTheThreeOrders() {
        // On day 1 every row but the last has both biztime and sortno. Among the 15:00 rows,
        // sortno 10 beats 9, so sort numbers compare as numbers, not text. The row without a time,
        // even with sortno 99, loses.
        detail(1, 15, "9", "110");
        detail(1, 15, "10", "120");
        detail(1, 9, "30", "90");
        detail(1, null, "99", "999");
        // No day 2 row has both fields. The sortno rows win over the 20:00 row that lacks one, and
        // 11 beats 3.
        detail(2, null, "3", "200");
        detail(2, null, "11", "210");
        detail(2, 20, null, "999");
        // On day 3 only times exist, so the latest one wins: 18:00 gives 310.
        detail(3, 9, null, "300");
        detail(3, 18, null, "310");
        // A row with neither a time nor a sortno makes no balance. Day 3 therefore stays open
        // rather than ending the day before day 4.
        detail(4, null, null, "999");
        // A null cache is accepted.
        SyncAutoBalanceHelper.autoCreateBalance(storedDetails(), null);

        // Day 1 and day 2 each end on their own day, since the next balance follows the next day.
        assertEquals(List.of("1-1:120", "2-2:210", "3-open:310"), balances(cny));
    }

    @Test
    void storedBalancesAreUpdatedCutBackAndADayWithoutBalanceIsReportedAndDeleted() throws Exception {
        // Stored balances: day 1 running to day 3, day 4 running to day 5, and an automatic open
        // balance on day 6.
        balance(1, 3, "10", "import");
        DynamicObject fourth = balance(4, 5, "40", "import");
        balance(6, null, "60", "fromauto");
        detail(2, 10, "1", "20");
        detail(4, 10, "1", "44");
        detail(5, 10, "1", "50");
        // The later day 6 detail has no amount. It is still the last of its day, so the earlier 66
        // is not used and day 6 gets no balance.
        detail(6, 9, "1", "66");
        detail(6, 17, "2", null);
        SyncAutoBalanceHelper.autoCreateBalance(storedDetails(), cache);

        // The new day 2 balance cuts day 1 back to end on day 1 and takes over the end date 3. Day
        // 4 is updated to 44 and ends on day 4 because day 5 is new and open. The day 6 balance is
        // deleted.
        assertEquals(List.of("1-1:10", "2-3:20", "4-4:44", "5-open:50"), balances(cny));
        DynamicObject updated = ORM.find("bei_bankbalance", fourth.getPkValue());
        // Updating a stored balance keeps its datasource and sets valibalance to the new amount.
        assertEquals(List.of("import", "44"), List.of(updated.getString("datasource"), updated.getString("valibalance")));
        List<String> messages = messages(cached.get("auto_balance_cache_message_list_trace-1@3600000"));
        assertEquals(1, messages.size());
        // The one message names the account number, the currency name, the day and the billno of
        // the detail whose amount was missing.
        assertTrue(messages.get(0).contains("6222") && messages.get(0).contains("CNY")
                && messages.get(0).contains("2024-03-06") && messages.get(0).contains("D6-17-2"), messages.get(0));
    }

    @Test
    void deleteBalanceInfoRemovesAutomaticBalancesAndTheRowBeforeTakesOverTheEndDate() {
        // Days 1, 3 and 4 are automatic, and day 6 is imported.
        balance(1, 2, "1", "fromauto");
        balance(3, 3, "3", "fromauto");
        balance(4, 5, "4", "fromauto");
        balance(6, null, "6", "import");
        // A null list and an empty list delete nothing.
        SyncAutoBalanceHelper.deleteBalanceInfo(null);
        SyncAutoBalanceHelper.deleteBalanceInfo(new ArrayList<>());
        // Day 3 and day 4 are removed. The day 6 key matches an imported balance, which stays.
        SyncAutoBalanceHelper.deleteBalanceInfo(List.of(key(3), key(4), key(6)));

        // Day 1, the row before the deleted ones, now ends on day 5, the end date of the last
        // deleted row.
        assertEquals(List.of("1-5:1", "6-open:6"), balances(cny));
        // The first key part is read as a number, so a non-numeric company id fails with
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> SyncAutoBalanceHelper.deleteBalanceInfo(List.of("x_1_2_2024-03-01")));
    }

    @Test
    void checkAndAutoBalanceRunsOnlyForImportedDetailsOfOrgsWithAutoBalanceOn() {
        DynamicObject imported = detail(1, 9, "1", "100");
        detail("receiptgen", cny, 1, 12, "2", "120");
        DynamicObject fromBank = detail("frombank", cny, 1, 18, "3", "999");
        // Only the imported detail is passed. The receiptgen and frombank details exist only in
        // the store.
        DynamicObject[] passed = {imported};

        // Auto balance off.
        orgParameters(false, "0");
        SyncAutoBalanceHelper.checkAndAutoBalance(passed, false, null);
        // Auto balance on, but bei010 is "1".
        orgParameters(true, "1");
        SyncAutoBalanceHelper.checkAndAutoBalance(passed, false, null);
        orgParameters(true, "0");
        // Parameters allow it, but only a frombank detail is passed.
        SyncAutoBalanceHelper.checkAndAutoBalance(new DynamicObject[]{fromBank}, false, null);
        DynamicObject accountRow = ORM.find("bd_accountbanks", account);
        accountRow.set("issetbankinterface", true);
        save(accountRow);
        // The account now has a bank interface, so again no balance is made.
        SyncAutoBalanceHelper.checkAndAutoBalance(passed, false, null);
        assertEquals(List.of(), balances(cny));

        accountRow.set("issetbankinterface", false);
        save(accountRow);
        // Now every condition holds. The balance is computed from the stored details of the day,
        // not just the passed one: the receiptgen row at 12:00 gives 120, and the later frombank
        // row's 999 is left out.
        SyncAutoBalanceHelper.checkAndAutoBalance(passed, false, null);
        assertEquals(List.of("1-open:120"), balances(cny));
    }

    @Test
    void checkAndAutoBalanceWithRemovalRecomputesFromTheRestAndDeletesDaysLeftWithout() {
        // The string "1" also turns auto balance on.
        orgParameters("1", "0");
        DynamicObject x = detail(1, 9, "1", "100");
        DynamicObject y = detail(1, 12, "2", "120");
        DynamicObject z = detail(2, 10, "1", "200");
        // A second account, so that the USD details form a group of their own.
        long otherAccount = id(save(row("bd_accountbanks", "bankaccountnumber", "6223", "bank", bank, "company", org,
                "issetbankinterface", false, "isvirtual", false, "finorgtype", "bank")));
        DynamicObject u = detail("import", usd, 1, 9, "1", "300");
        DynamicObject v = detail("import", usd, 1, 12, "2", "320");
        for (DynamicObject other : List.of(u, v)) {
            // Moves u and v to the second account by changing the stored reference id.
            other.set("accountbank_id", otherAccount);
            save(other);
        }
        SyncAutoBalanceHelper.checkAndAutoBalance(new DynamicObject[]{x, y, z, u, v}, false, null);
        // balances(usd) lists the second account's balance, since that helper filters on currency
        // only.
        assertEquals(List.of("1-1:120", "2-open:200"), balances(cny));
        assertEquals(List.of("1-open:320"), balances(usd));

        List<String> autoBalanceList = new ArrayList<>(List.of(key(1), key(2)));
        // With removal true, the passed details are left out of the recomputation. Day 1 CNY falls
        // back to x with 100, day 2 CNY keeps no detail and is deleted, and USD day 1 falls back
        // to u with 300.
        SyncAutoBalanceHelper.checkAndAutoBalance(new DynamicObject[]{y, z, v}, true, autoBalanceList);
        assertEquals(List.of("1-open:100"), balances(cny));
        assertEquals(List.of("1-open:300"), balances(usd));
        // key(1) is taken out of the list because day 1 got a balance again. key(2), the day left
        // without a balance, stays in it.
        assertEquals(List.of(key(2)), autoBalanceList);

        ORM.remove("bei_transdetail", y.getPkValue());
        ORM.remove("bei_transdetail", z.getPkValue());
        // Once y and z are gone from the store and x is removed as well, day 1 has no detail left
        // and its balance is deleted too.
        SyncAutoBalanceHelper.checkAndAutoBalance(new DynamicObject[]{x}, true, new ArrayList<>(List.of(key(1))));
        assertEquals(List.of(), balances(cny));
    }
}
