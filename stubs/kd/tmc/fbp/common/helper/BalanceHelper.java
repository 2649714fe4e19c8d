// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: end dates of bank balances. A bei_bankbalance row of an account and
// currency holds from its bizdate to its enddate: the day before the next row's date, or an open
// end (null) for the latest.
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class BalanceHelper {

    /**
     * The end date of the new balance at index of a batch whose dates (of one account and currency)
     * are bizDates, ascending: the day before the next batch date or the next stored balance,
     * whichever comes first. The stored balance just before it, unless a batch date lies between,
     * is cut back to end the day before bizDate and put on updateBalances.
     */
    public static Date dealEndDate(int index, List<Date> bizDates, Date bizDate, Object accountBankId, Object currencyId,
                                   List<DynamicObject> updateBalances) {
        List<DynamicObject> stored = stored(accountBankId, currencyId, new HashSet<>());
        DynamicObject before = null;
        Date next = index + 1 < bizDates.size() ? bizDates.get(index + 1) : null;
        for (DynamicObject balance : stored) {
            Date date = balance.getDate("bizdate");
            if (date.before(bizDate)) {
                before = balance;
            } else if (date.after(bizDate) && (next == null || date.before(next))) {
                next = date;
            }
        }
        if (before != null && (index == 0 || before.getDate("bizdate").after(bizDates.get(index - 1)))) {
            updated(updateBalances, before).set("enddate", dayBefore(bizDate));
        }
        return next == null ? null : dayBefore(next);
    }

    /**
     * Each deleted balance hands its end date to the stored balance before it (deleted ones left
     * out), which is put on updateBalances.
     */
    public static void deleteBalance(List<DynamicObject> deleteBalances, List<DynamicObject> updateBalances) {
        Set<Object> deletedIds = new HashSet<>();
        deleteBalances.forEach(balance -> deletedIds.add(ORM.pkKey(balance.getPkValue())));
        List<DynamicObject> ordered = new ArrayList<>(deleteBalances);
        ordered.sort(Comparator.comparing(balance -> balance.getDate("bizdate")));
        for (DynamicObject deleted : ordered) {
            DynamicObject before = null;
            for (DynamicObject balance : stored(idOf(deleted, "accountbank"), idOf(deleted, "currency"), deletedIds)) {
                if (balance.getDate("bizdate").before(deleted.getDate("bizdate"))) {
                    before = balance;
                }
            }
            if (before != null) {
                updated(updateBalances, before).set("enddate", deleted.getDate("enddate"));
            }
        }
    }

    private static List<DynamicObject> stored(Object accountBankId, Object currencyId, Set<Object> leftOut) {
        QFilter filter = new QFilter("accountbank", "=", accountBankId).and("currency", "=", currencyId);
        List<DynamicObject> rows = ORM.select("bei_bankbalance", filter.toArray());
        rows.removeIf(balance -> leftOut.contains(ORM.pkKey(balance.getPkValue())));
        rows.sort(Comparator.comparing(balance -> balance.getDate("bizdate")));
        return rows;
    }

    private static DynamicObject updated(List<DynamicObject> updateBalances, DynamicObject balance) {
        for (DynamicObject listed : updateBalances) {
            if (ORM.pkKey(listed.getPkValue()).equals(ORM.pkKey(balance.getPkValue()))) {
                return listed;
            }
        }
        updateBalances.add(balance);
        return balance;
    }

    private static Object idOf(DynamicObject row, String name) {
        Object value = row.get(name);
        return value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
    }

    private static Date dayBefore(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }
}
