/*
 * Under a mutex keyed by account bank and currency, moves a balance log's delete time back to the
 * earliest business time of deleted data, then saves the log. The flag "TransDetailFlag" updates
 * "deletetime"; any other flag updates "balancedeletetime". If the lock is not obtained, or the
 * update or save throws, a KDBizException is raised whose message depends on the flag. A lock that
 * was obtained is released in the finally block on every path.
 */
package kd.tmc.bei.common.helper;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.helper.MutexServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

/**
 * 删除离线交易明细及余额时动态更新余额日志的删除时间
 *
 */
public class DataDeleteClearHelper {

    private static final Log logger = LogFactory.getLog(DataDeleteClearHelper.class);

    public static void updateGenBalanceLog(List<DynamicObject> genBalanceLogs, Date minBizTime, String deleteFlag){
        // Only the first log is used, and genBalanceLogs must not be empty; its account bank and
        // currency references must be present or the id reads fail before any lock is taken.
        DynamicObject genBalanceLog = genBalanceLogs.get(0);
        long accBankId = genBalanceLog.getDynamicObject("accountbank").getLong("id");
        String currencyFlag = String.valueOf(genBalanceLog.getDynamicObject("currency").getLong("id"));
        // Lock is on the account bank id within "bei_genbalance_log", with the currency id
        // appended to the operation name, so different currencies of one account lock
        // independently.
        boolean lock = MutexServiceHelper.request(String.valueOf(accBankId), "bei_genbalance_log", "op_genbalance_log" + currencyFlag);
        logger.info("删除标识：{}，账号ID:{}，币种ID：{}， 获取锁结果：{}", deleteFlag, accBankId, currencyFlag, lock);
        if(lock){
            try {
                logger.info("删除标识：{}，账号ID:{}，币种ID：{}，获取到锁，开始更新余额日志的删除时间", deleteFlag, accBankId, currencyFlag);
                // 修改日志中删除离线交易明细的时间
                if("TransDetailFlag".equals(deleteFlag)){
                    Date genBalanceLogDeleteTime = genBalanceLog.getDate("deletetime");
                    if(genBalanceLogDeleteTime == null){
                        genBalanceLog.set("deletetime", minBizTime);
                    }else{
                        // 多于一次调用时，取传入日期与当前删除日期中较早的一个
                        Date calDate = (minBizTime.getTime() - genBalanceLogDeleteTime.getTime()) <= 0 ? minBizTime : genBalanceLogDeleteTime;
                        genBalanceLog.set("deletetime", calDate);
                    }
                }else{
                    // 修改日志中删除余额的时间
                    Date balanceDeleteTime = genBalanceLog.getDate("balancedeletetime");
                    // The first deletion simply records minBizTime; later ones use the same
                    // earlier-time rule as the detail branch.
                    if (balanceDeleteTime == null){
                        genBalanceLog.set("balancedeletetime", minBizTime);
                    }else{
                        Date calDate = ((minBizTime.getTime() - balanceDeleteTime.getTime()) <= 0) ? minBizTime : balanceDeleteTime;
                        genBalanceLog.set("balancedeletetime", calDate);
                    }
                }
                // Saves only this one log object, after exactly one of the two time fields has
                // been set.
                TmcDataServiceHelper.save(new DynamicObject[]{genBalanceLog});
            }catch (Exception e){
                // For the detail flag this throw ends the catch, so the balance error below is
                // reached only for other flags.
                if("TransDetailFlag".equals(deleteFlag)){
                    logger.error("账号ID:{}，币种ID：{}，自动生成余额日志的交易明细删除时间更新异常：{}", accBankId, currencyFlag, e);
                    throw new KDBizException(new ErrorCode("TransdetailDeleteOpError_1", String.format(ResManager.loadKDString("账号ID:【%1$s】，币种ID：【%2$s】，自动生成余额日志的交易明细删除时间更新异常。", "DataDeleteClearHelper_0",
                            "tmc-bei-common", new Object[0]), accBankId, currencyFlag)));
                }
                logger.error("账号ID:{}，币种ID：{}，自动生成余额日志的余额删除时间更新异常：{}", accBankId, currencyFlag, e);
                throw new KDBizException(new ErrorCode("BalanceDeleteOpError_1", String.format(ResManager.loadKDString("账号ID:【%1$s】，币种ID：【%2$s】，自动生成余额日志的余额删除时间更新异常。", "DataDeleteClearHelper_1",
                        "tmc-bei-common", new Object[0]), accBankId, currencyFlag)));
            }finally {
                // 解锁
                boolean release = MutexServiceHelper.release(String.valueOf(accBankId), "bei_genbalance_log", "op_genbalance_log" + currencyFlag);
                logger.info("删除标识：{}，账号ID:{}，币种ID：{}， 释放锁结果：{}", deleteFlag, accBankId, currencyFlag, release);
            }
        }else{
            // Another caller holds the lock: nothing is changed and the user is asked to retry
            // later.
            if("TransDetailFlag".equals(deleteFlag)){
                throw new KDBizException(new ErrorCode("TransdetailDeleteOpError_0", ResManager.loadKDString("删除的离线交易明细中存在其他人正在操作的数据，请稍后再试。", "DataDeleteClearHelper_2",
                        "tmc-bei-common", new Object[0])));
            }else{
                throw new KDBizException(new ErrorCode("BalanceDeleteOpError_0", ResManager.loadKDString("删除的余额数据中存在其他人正在操作的数据，请稍后再试。", "DataDeleteClearHelper_3",
                        "tmc-bei-common", new Object[0])));
            }
        }
    }
}
