/*
 * Keeps daily bank balance records (bei_bankbalance) in step with bank transaction details
 * (bei_transdetail) for accounts that have no bank interface and are not virtual.
 * checkAndAutoBalance filters incoming details by data source, organization parameters and account
 * eligibility, then reloads the matching stored details and hands them to autoCreateBalance.
 * autoCreateBalance picks the last detail of each organization, account, currency and day. It
 * updates existing balances with that detail's running balance, creates the missing ones with end
 * dates worked out per account and currency, and collects the days whose last detail has no
 * balance. Those days, and with isRemove the days left without any detail, go to
 * deleteBalanceInfo, which removes only automatically generated balances after adjusting end dates
 * through BalanceHelper.
 */
package kd.tmc.bei.common.helper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.login.actions.SerializationUtils;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DBServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.bei.common.enums.DataSourceEnum;
import kd.tmc.fbp.common.enums.FinOrgTypeEnum;
import kd.tmc.fbp.common.enums.TmcAppEnum;
import kd.tmc.fbp.common.helper.BalanceHelper;
import kd.tmc.fbp.common.helper.BeiParameterHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.helper.TmcParameterHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * 银行余额表切分算法，同步生成同步切分
 *
 */
public class SyncAutoBalanceHelper {

    private static final Log logger = LogFactory.getLog(SyncAutoBalanceHelper.class);
    // Sort numbers rank by value: the longer number is the larger, numbers of one length compare as text.
    private static final Comparator<String> SORT_NO_ORDER = Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder());

    public static final String ORG = "org",
            ACCOUNTBANK = "accountbank",
            CURRENCY = "currency",
            STARTDATE = "startdate",
            ENDDATE = "enddate";

    /**
     * Builds the filter for bank accounts that qualify for automatic balances: no bank interface
     * ("0"), not virtual, owned by one of orgIds and not of the clearing-house financial
     * organization type; the same conditions as isCanAutoBalace, but over a set of organizations
     * instead of one account id.
     */
    public static QFilter getAccountBankQfilter(List<Long> orgIds){
        QFilter qFilter = new QFilter("issetbankinterface", QCP.equals, "0");
        qFilter.and("isvirtual", QCP.equals, "0");

        qFilter.and("company", QCP.in, orgIds);
        qFilter.and("finorgtype", QCP.not_equals, FinOrgTypeEnum.CLEARINGHOUSE.getValue());
        return qFilter;
    }


    /**
     * Checks one bd_accountbanks record against the automatic-balance conditions; it returns true
     * only when a record with this id meets all three, so an id that matches no record also yields
     * false.
     */
    public static Boolean isCanAutoBalace(Long id){
        QFilter qFilter = new QFilter("id", QCP.equals, id);
        qFilter.and("issetbankinterface", QCP.equals, "0");
        qFilter.and("isvirtual", QCP.equals, "0");
        qFilter.and("finorgtype", QCP.not_equals, FinOrgTypeEnum.CLEARINGHOUSE.getValue());
        DynamicObject account = QueryServiceHelper.queryOne("bd_accountbanks", "id", qFilter.toArray());
        return EmptyUtil.isNoEmpty(account);
    }


    /**
     * 生成余额信息
     * @param transDetails 交易明细信息
     * @param cache 提示信息缓存，可为空
     */
    public static void autoCreateBalance(DynamicObject[] transDetails, DistributeSessionlessCache cache){
        // Messages for days that could not get a balance; they are only kept when a cache is
        // given.
        List<String> messageList = new ArrayList<>(16);
        //按照组织、账号、币种和交易日期分组 交易明细, 然后取最后交易的交易明细信息
        Map<String, List<DynamicObject>> transDetailMap = Arrays.stream(transDetails).collect(Collectors.groupingBy(
                detail -> detail.get("company") + "#" + detail.get("accountbank") + "#" +
                        detail.get("currency") + "#" + DateUtils.formatString(detail.getDate("bizdate"), "yyyy-MM-dd")));
        // Holds at most one detail per group, the day's last transaction. A group whose details
        // lack both biztime and sortno contributes nothing, so no balance is touched for that day.
        List<DynamicObject> lastTransDetailList = new ArrayList<>(16);
        for (List<DynamicObject>  transDetailObj:transDetailMap.values()) {
            // First tier: details carrying both a time and a sort number. The tiers are tried in
            // order and the first non-empty one decides, so one fully stamped detail outranks any
            // number of partly stamped ones in the same group.
            List<DynamicObject> transDetailAllList = transDetailObj.stream().filter(detail -> EmptyUtil.isNoEmpty(detail.get("biztime")) && EmptyUtil.isNoEmpty(detail.get("sortno"))).collect(Collectors.toList());
            if (transDetailAllList.size() > 0){
                // sortno is compared by value, so "10" ranks above "9".
                List<DynamicObject> sortedList = transDetailAllList.stream()
                        .sorted(Comparator.comparing(
                                (DynamicObject detail) -> detail.getDate("biztime"),
                                Comparator.reverseOrder()
                        ).thenComparing(
                                detail -> detail.getString("sortno"),
                                SORT_NO_ORDER.reversed()
                        ))
                        .collect(Collectors.toList());
                // Newest biztime wins and sortno breaks ties, e.g. 10:00/"9", 10:00/"10" and
                // 09:00/"12" sort with 10:00/"10" first.
                DynamicObject transDetail = sortedList.get(0);
                lastTransDetailList.add(transDetail);
                continue;
            }
            // Second tier: no time but a sort number. All members share one formatted day, so the
            // bizdate comparison mostly ties and the highest sortno picks the detail.
            List<DynamicObject> transDetailDateList = transDetailObj.stream().filter(detail -> EmptyUtil.isEmpty(detail.get("biztime")) && EmptyUtil.isNoEmpty(detail.get("sortno"))).collect(Collectors.toList());
            if (transDetailDateList.size() > 0){
                List<DynamicObject> sortedList = transDetailDateList.stream()
                        .sorted(Comparator.comparing(
                                (DynamicObject detail) -> detail.getDate("bizdate"), Comparator.reverseOrder())
                                .thenComparing(
                                        detail -> detail.getString("sortno"), SORT_NO_ORDER.reversed())
                        ).collect(Collectors.toList());
                DynamicObject transDetail = sortedList.get(0);
                String billno = transDetail.getString("billno");
                logger.info("交易时间为空的数据,单据编号：{}。", billno);
                lastTransDetailList.add(transDetail);
                continue;
            }

            // Third tier: a time but no sort number. Only the newest biztime counts; among equal
            // times the encounter order of transDetails decides, because sorting an ordered stream
            // is stable.
            List<DynamicObject> transDetailTimeList = transDetailObj.stream().filter(detail -> EmptyUtil.isNoEmpty(detail.get("biztime")) && EmptyUtil.isEmpty(detail.get("sortno"))).collect(Collectors.toList());
            if (transDetailTimeList.size() > 0){
                List<DynamicObject> sortedList = transDetailTimeList.stream()
                        .sorted(Comparator.comparing(
                                (DynamicObject detail) -> detail.getDate("biztime"),
                                Comparator.reverseOrder())
                        ).collect(Collectors.toList());
                DynamicObject transDetail = sortedList.get(0);
                lastTransDetailList.add(transDetail);
            }
        }

        // These sets feed the lookup of stored balances below; they also include days that end up
        // in deleteList, since the ids are added before the balance check.
        Set<Long> orgIds = new HashSet<>(16), accountBankIds = new HashSet<>(16), currencyIds = new HashSet<>(16);
        Set<Date> bizDates = new HashSet<>(16);
        // Key is [org, account, currency, day] as strings so it can match keys rebuilt from loaded
        // balances. Value positions are read later by index: 1 account, 3 currency, 4 amount, 5
        // bizdate.
        Map<List<Object>,List<Object>> genMap = new HashMap<>(16);
        // Entries look like "1_2_3_" followed by the yyyy-MM-dd day for org 1, account 2, currency
        // 3; deleteBalanceInfo splits them on "_".
        List<String> deleteList = new ArrayList<>(16);
        for (DynamicObject transDetail : lastTransDetailList) {
            Long orgId = transDetail.getDynamicObject("company").getLong("id");
            orgIds.add(orgId);
            DynamicObject accountBank = transDetail.getDynamicObject("accountbank");
            Long accountBankId = accountBank.getLong("id");
            accountBankIds.add(accountBankId);
            // The bank comes from the account record and is only written when a new balance is
            // created.
            Long bankId = accountBank.getDynamicObject("bank").getLong("id");
            DynamicObject currency = transDetail.getDynamicObject("currency");
            Long currencyId = currency.getLong("id");
            currencyIds.add(currencyId);
            Date bizDate = transDetail.getDate("bizdate");
            bizDates.add(bizDate);
            BigDecimal amount = transDetail.getBigDecimal("transbalance");
            String bizDateStr = DateUtils.formatString(bizDate, "yyyy-MM-dd");
            // Without a running balance no figure can be stated for the day, so any automatic
            // balance for it is scheduled for deletion and a message is recorded instead.
            if (amount == null){
                String billno = transDetail.getString("billno");
                logger.info("交易明细编号：{}, 交易日期：{},无余额信息。", billno, bizDateStr);
                messageList.add(String.format(ResManager.loadKDString(
                        "银行账号（%1$s），币种（%2$s），交易日期（%3$s）无法正常生成余额，原因：当日最后交易时间的交易明细（交易明细编号：%4$s）无余额信息。",
                        "SyncAutoBalanceHelper_1",
                        "tmc-bei-common", new Object[0]), accountBank.getString("bankaccountnumber"),
                        currency.getString("name"), bizDateStr,
                        billno));
                deleteList.add(orgId + "_" + accountBankId + "_" + currencyId + "_" + bizDateStr);
                continue;
            }
            List<Object> key = new ArrayList<>(4);
            key.add(String.valueOf(orgId));
            key.add(String.valueOf(accountBankId));
            key.add(String.valueOf(currencyId));
            key.add(bizDateStr);
            // 组织、账号、银行、币种、余额、交易日期
            List<Object> value = new ArrayList<>(6);
            value.add(orgId);
            value.add(accountBankId);
            value.add(bankId);
            value.add(currencyId);
            value.add(amount);
            value.add(bizDate);
            genMap.put(key, value);
        }

        // 更新余额
        QFilter qFilters = new QFilter("company", "in", orgIds);
        // Combines independent IN lists with an OR of days, so it can load combinations that were
        // not generated (org 1 with account B when only (1,A) and (2,B) were); those miss in
        // genMap and are skipped.
        qFilters.and("accountbank", "in", accountBankIds);
        qFilters.and("currency", "in", currencyIds);
        QFilter bizdateQFilter = null;
        for (Date bizDate : bizDates) {
            if (bizdateQFilter == null){
                bizdateQFilter = new QFilter("bizdate", "=", bizDate);
            }else {
                bizdateQFilter.or(new QFilter("bizdate", "=", bizDate));
            }
        }
        qFilters.and(bizdateQFilter);
        DynamicObject[] balances = TmcDataServiceHelper.load("bei_bankbalance", "id,company,accountbank,currency,bizdate,amount,valibalance,modifytime,modifier",
                qFilters.toArray());
        List<DynamicObject> updateBalances = new ArrayList<>(balances.length);
        for (DynamicObject balance : balances) {
            List<Object> key = new ArrayList<>(4);
            key.add(balance.getDynamicObject("company").getPkValue().toString());
            key.add(balance.getDynamicObject("accountbank").getPkValue().toString());
            key.add(balance.getDynamicObject("currency").getPkValue().toString());
            key.add(DateUtils.formatString(balance.getDate("bizdate"), "yyyy-MM-dd"));

            // remove rather than get: whatever stays in genMap afterwards has no stored balance
            // and becomes a new record below, so a day already stored is not inserted again.
            List<Object> value = genMap.remove(key);
            if (EmptyUtil.isEmpty(value)){
                continue;
            }
            // Amount and valibalance both take the running balance of the day's last detail; other
            // stored fields, including enddate, are left as they were.
            balance.set("amount", value.get(4));
            balance.set("valibalance", value.get(4));
            balance.set("modifytime", DateUtils.getCurrentTime());
            balance.set("modifier", RequestContext.get().getCurrUserId());
            updateBalances.add(balance);
        }
        if (updateBalances.size() > 0){
            SaveServiceHelper.update(updateBalances.toArray(new DynamicObject[0]));
        }

        // 新增余额
        List<DynamicObject> newBalances = new ArrayList<>(genMap.size());
        // Filled only inside BalanceHelper.dealEndDate; its records are saved as updates after the
        // new balances are inserted.
        List<DynamicObject> updateDateBalances = new ArrayList<>(10);
        // Groups the new days by account#currency and sorts each group by bizdate ascending, e.g.
        // days 3 and 1 of one account become [1, 3], so index i below is the record's position in
        // that ordered list.
        Map<String, List<List<Object>>> groupedAndSorted = genMap.values().stream()
                .collect(
                        Collectors.groupingBy(
                                genValue -> genValue.get(1) + "#" + genValue.get(3),
                                Collectors.collectingAndThen(
                                        Collectors.toList(),
                                        list -> list.stream()
                                                .sorted(Comparator.comparing(item -> (Date) item.get(5)))
                                                .collect(Collectors.toList())
                                )
                        )
                );

        for (List<List<Object>> values : groupedAndSorted.values()) {
            // Passed with i so dealEndDate knows where this record sits among the group's new
            // days.
            List<Date> bizDatesParam = values.stream().map(item -> (Date) item.get(5)).collect(Collectors.toList());
            for(int i = 0 ;i < values.size(); i++) {
                List<Object> objects = values.get(i);
                DynamicObject balance = TmcDataServiceHelper.newDynamicObject("bei_bankbalance");
                balance.set("id", DBServiceHelper.genGlobalLongId());
                balance.set("company", objects.get(0));
                Object accountBankId = objects.get(1);
                balance.set("accountbank", accountBankId);
                balance.set("bank", objects.get(2));
                Object currencyId = objects.get(3);
                balance.set("currency", currencyId);
                balance.set("amount", objects.get(4));
                balance.set("valibalance", objects.get(4));
                Date bizDate = (Date) objects.get(5);
                balance.set("bizdate", bizDate);
                Date endDate = BalanceHelper.dealEndDate(i, bizDatesParam, bizDate, accountBankId, currencyId, updateDateBalances);
                balance.set("enddate",endDate);
                balance.set("createtime", DateUtils.getCurrentTime());
                balance.set("modifytime", DateUtils.getCurrentTime());
                // Marked FROMAUTO; deleteBalanceInfo filters on this data source, so balances from
                // other sources are never removed by this class.
                balance.set("datasource", DataSourceEnum.FROMAUTO.getValue());
                balance.set("creator", RequestContext.get().getCurrUserId());
                balance.set("modifier", RequestContext.get().getCurrUserId());
                newBalances.add(balance);
            }
        }

        // Inserts, then end-date updates, then deletions; deleteBalanceInfo loads its records from
        // the database, so it works on the state the saves above leave behind.
        if (newBalances.size() > 0){
            SaveServiceHelper.save(newBalances.toArray(new DynamicObject[0]));
        }
        if (updateDateBalances.size() > 0){
            SaveServiceHelper.update(updateDateBalances.toArray(new DynamicObject[0]));
        }

        deleteBalanceInfo(deleteList);

        // 添加缓存信息
        if (cache != null){
            // Stored under a key ending in the request trace id, so a reader with the same trace
            // id can find the messages; the list is Base64-serialized and may be empty.
            String traceId = RequestContext.get().getTraceId();
            String serialize = SerializationUtils.serializeToBase64(messageList);
            cache.put("auto_balance_cache_message_list_" + traceId, serialize, 3600000);
        }
    }

    // 删除余额信息
    public static void deleteBalanceInfo(List<String> deleteList){
        // Nothing happens for an empty list. Each entry becomes an AND filter on org, account,
        // currency, day and FROMAUTO, and the entries are ORed, so one load fetches every
        // automatic balance named in the list; a duplicate entry only repeats a branch.
        if (EmptyUtil.isNoEmpty(deleteList)){
            QFilter delFilter = null;
            for (String deleteInfo : deleteList) {
                // Relies on the "org_account_currency_day" layout built elsewhere in this class;
                // ids are parsed as longs and the day with yyyy-MM-dd, so a malformed entry
                // throws.
                String[] split = deleteInfo.split("_");
                QFilter filter = new QFilter("company", QCP.equals, Long.parseLong(split[0]));
                filter.and("accountbank", QCP.equals, Long.parseLong(split[1]));
                filter.and("currency", QCP.equals, Long.parseLong(split[2]));
                filter.and("bizdate", QCP.equals, DateUtils.stringToDate(split[3], "yyyy-MM-dd"));
                filter.and("datasource", QCP.equals, DataSourceEnum.FROMAUTO.getValue());

                if (delFilter == null){
                    delFilter = filter;
                }else {
                    delFilter.or(filter);
                }
            }

            if (delFilter != null){
                DynamicObject[] deleteBalance = TmcDataServiceHelper.load("bei_bankbalance",
                        "id,accountbank,currency,bizdate,enddate", delFilter.toArray());

                //处理余额表截止日期
                List<DynamicObject> updateBalanceList = new ArrayList<>(10);
                // BalanceHelper.deleteBalance collects the records whose end date it adjusts for
                // this removal; they are updated before the delete runs.
                BalanceHelper.deleteBalance(Arrays.stream(deleteBalance).collect(Collectors.toList()), updateBalanceList);
                if(updateBalanceList.size() >0){
                    SaveServiceHelper.update(updateBalanceList.toArray(new DynamicObject[0]));
                }

                // Deletes by the loaded ids only, so entries that matched no stored automatic
                // balance are ignored.
                Object[] ids = Arrays.stream(deleteBalance).map(item -> item.getLong("id")).toArray();
                DeleteServiceHelper.delete(EntityMetadataCache.getDataEntityType("bei_bankbalance"), ids);
            }
        }
    }


    /**
     * 校验并自动生成余额
     * @param details 交易明细
     */
    public static void checkAndAutoBalance(DynamicObject[] details, boolean isRemove, List<String> autoBalanceList){
        // Reduces the given details to the org, account, currency and day sets that need a
        // balance, then recomputes those days from the stored details rather than from the passed
        // array. idFilter gathers the "not in" exclusions used with isRemove; autoBalanceList is
        // changed in place.
        QFilter idFilter = null;
        Set<Long> orgIds = new HashSet<>(16), accountBankIds = new HashSet<>(16), currencyIds = new HashSet<>(16);
        Set<Date> bizDates = new HashSet<>(16);
        // Only imported, receipt-generated and image-sourced details take part; the same three
        // sources restrict the reload below.
        String[] dataSourceArr = {DataSourceEnum.IMPORT.getValue(), DataSourceEnum.RECEIPTGEN.getValue(), DataSourceEnum.FROMIMG.getValue()};
        Map<String, List<DynamicObject>> transDetailMap = Arrays.stream(details)
                .filter(detail -> Arrays.asList(dataSourceArr).contains(detail.getString("datasource")))
                .collect(Collectors.groupingBy(detail -> detail.getDynamicObject("company").getLong("id") + "#" +
                        detail.getDynamicObject("accountbank").getLong("id")));
        // Each org and each account is evaluated once per call; the maps record that a check ran,
        // not its outcome.
        Map<Long, Boolean> checkOrgMap = new HashMap<>(16), checkAccMap = new HashMap<>(16);
        for (Map.Entry<String, List<DynamicObject>> next : transDetailMap.entrySet()) {
            // Set only in the group where an org first passes its parameter check or an account
            // first passes isCanAutoBalace; a group whose org and account were both checked
            // earlier stays false and adds no currencies or days.
            boolean isPass = false;
            String[] split = next.getKey().split("#");
            Long companyId = Long.parseLong(split[0]);
            Boolean isCheckOrg = checkOrgMap.getOrDefault(companyId, false);
            if (!isCheckOrg){
                checkOrgMap.put(companyId, Boolean.TRUE);
                // Automatic balances need parameter bei007 on and bei010 equal to "0"; otherwise
                // the group is skipped before its account is checked.
                boolean isAutoBalance = BeiParameterHelper.getAppBoolParameter(companyId, "bei007");
                String genBanlanceWay = (String) TmcParameterHelper.getAppParameter(TmcAppEnum.BEI.getId(), companyId, "bei010");
                if (!(isAutoBalance && "0".equals(genBanlanceWay))){
                    continue;
                }
                orgIds.add(companyId);
                isPass = true;
            }
            Long accountId = Long.parseLong(split[1]);
            Boolean isCheckAcc = checkAccMap.getOrDefault(accountId, false);
            if (!isCheckAcc){
                Boolean isCan = isCanAutoBalace(accountId);
                if (isCan){
                    accountBankIds.add(accountId);
                    isPass = true;
                }
                checkAccMap.put(accountId, Boolean.TRUE);
            }

            if (isPass){
                List<DynamicObject> detailList = next.getValue();
                // With isRemove, the ids of every passed group are excluded from the reload. The
                // remaining details then decide whether the day still has a balance.
                if (isRemove){
                    List<Long> idList = detailList.stream().map(item -> item.getLong("id")).collect(Collectors.toList());
                    idFilter = idFilter == null ? new QFilter("id", "not in", idList) : idFilter.and("id", "not in", idList);
                }
                for (DynamicObject detail : detailList) {
                    DynamicObject currency = detail.getDynamicObject("currency");
                    Long currencyId = currency.getLong("id");
                    currencyIds.add(currencyId);
                    Date bizDate = detail.getDate("bizdate");
                    bizDates.add(bizDate);
                }
            }
        }

        // 生成余额信息
        if (EmptyUtil.isNoEmpty(orgIds) && EmptyUtil.isNoEmpty(accountBankIds)){
            // Runs only when both sets are non-empty. The sets are applied independently, so
            // details of any org in orgIds with any account in accountBankIds on any collected day
            // are reloaded.
            QFilter qFilters = new QFilter("datasource", "in", new String[]{
                    DataSourceEnum.IMPORT.getValue(), DataSourceEnum.RECEIPTGEN.getValue(), DataSourceEnum.FROMIMG.getValue()});
            if (idFilter != null){
                qFilters.and(idFilter);
            }
            qFilters.and("company", "in", orgIds);
            qFilters.and("accountbank", "in", accountBankIds);
            qFilters.and("currency", "in", currencyIds);
            QFilter bizdateQFilter = null;
            for (Date bizDate : bizDates) {
                if (bizdateQFilter == null){
                    bizdateQFilter = new QFilter("bizdate", "=", bizDate);
                }else {
                    bizdateQFilter.or(new QFilter("bizdate", "=", bizDate));
                }
            }
            qFilters.and(bizdateQFilter);
            String detailSelectField = "id,datasource,billno,company,currency,accountbank,bizdate,transbalance,"+
                    "biztime,sortno";
            DynamicObject[] autoDetail = TmcDataServiceHelper.load("bei_transdetail", detailSelectField,
                    qFilters.toArray());
            logger.info("可以自动生成余额条数：{}。", autoDetail.length);
            if (EmptyUtil.isNoEmpty(autoDetail)){
                logger.info("开始自动生成余额");
                // No cache is passed, so days without a running balance are only logged inside
                // autoCreateBalance, not reported to a caller.
                autoCreateBalance(autoDetail, null);
                logger.info("结束自动生成余额");
                if (isRemove){
                    List<String> deleteBalanceList = Arrays.stream(autoDetail).map(detail -> detail.getDynamicObject("company").getLong("id") + "_" +
                            detail.getDynamicObject("accountbank").getLong("id") + "_"
                            + detail.getDynamicObject("currency").getLong("id") + "_"
                            + DateUtils.formatString(detail.getDate("bizdate"), "yyyy-MM-dd")).collect(Collectors.toList());
                    // Every day that still has a detail is taken off the caller's list, so its
                    // balance survives; what remains are days left with no eligible detail.
                    autoBalanceList.removeAll(deleteBalanceList);
                }
            }
            if (isRemove){
                // Runs even when the reload found nothing, in which case every day still in
                // autoBalanceList loses its automatic balance.
                deleteBalanceInfo(autoBalanceList);
            }
        }
    }
}
