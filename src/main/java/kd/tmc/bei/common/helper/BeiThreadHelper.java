/*
 * Splits a list of ids into batches of 300 and, on a shared thread pool, runs the "pushandsave"
 * operation on "bei_intelrec" once per id, returning every per-id result. doPushAndSaveOp slices
 * the list, submits one task per batch, waits on a latch and then reads each batch's future in
 * submission order. Each task turns any failure for an id into an unsuccessful result carrying
 * that id and the exception message, so one bad id does not stop its batch. getOperateErrorInfo
 * supplies that error entry.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.threads.ThreadPools;

public class BeiThreadHelper {

    /**
     * 打印日志
     */
    private static final Log LOGGER = LogFactory.getLog(BeiThreadHelper.class);
    /**
     * Static pool shared by every call of doPushAndSaveOp, so batches from concurrent callers run
     * on the same executor.
     */
    private static ExecutorService service = ThreadPools.newCachedExecutorService("BeiThreadHelper", 2, 5);

    /**
     * 获取错误的错误信息
     *
     * @param pk      主键
     * @param message 错误信息
     * @return
     */
    public static OperateErrorInfo getOperateErrorInfo(Object pk, String message) {
        // Wraps a message as an Error-level entry tied to one primary key; getOperationResults
        // uses it for ids whose operation threw.
        OperateErrorInfo operateErrorInfo = new OperateErrorInfo();
        operateErrorInfo.setLevel(ErrorLevel.Error);
        operateErrorInfo.setPkValue(pk);
        operateErrorInfo.setMessage(message);
        return operateErrorInfo;
    }



    /**
     * 多线程下推并保存
     * @param ids
     * @return
     */
    public static List<OperationResult> doPushAndSaveOp(List<String> ids) {
        List<OperationResult> returnRes  = new ArrayList<>();
        int taskSize = 300;
        // Ceiling division: 650 ids give 650 % 300 = 50 > 0, so 2 + 1 = 3 batches; 600 ids give
        // exactly 2; an empty list gives 0, so nothing is submitted and an empty list is returned.
        int threadSize = ids.size() % taskSize > 0 ? (ids.size() / taskSize) + 1 : (ids.size() / taskSize);
        CountDownLatch countDownLatch = new CountDownLatch(threadSize);
        LOGGER.info("总任务数=[{}],线程大小=[{}]，线程任务数=[{}]", ids.size(), threadSize, taskSize);
        List<List<String>> taskList = new ArrayList<>(threadSize);
        for (int i = 1; i <= threadSize; i++) {
            // For 650 ids the batches are [0,300), [300,600) and [600,650). subList returns views
            // backed by ids, so the caller must not structurally change ids while tasks run.
            if (ids.size() >= taskSize * i) {
                taskList.add(ids.subList((taskSize * (i - 1)), (taskSize * i)));
            } else {
                taskList.add(ids.subList((taskSize * (i - 1)), ids.size()));
            }
        }
        List<Future<List<OperationResult>>> futures = new ArrayList<>(0);
        for (int i = 0; i < taskList.size(); i++) {
            List<String> task = taskList.get(i);
            // Effectively final copy of the loop index so the lambda can capture it for batch
            // logging.
            int index = i;
            Future<List<OperationResult>> pushFuture = service.submit(() -> getOperationResults(countDownLatch, task, index));
            futures.add(pushFuture);
        }

        // 主线程等待各线程执行完成再执行。
        try {
            // The wait is capped at one hour; an interruption is logged and the method still goes
            // on to collect results.
            countDownLatch.await(1, TimeUnit.HOURS);
        } catch (Exception e) {
            LOGGER.error("doPushAndSaveOp excute too long time!", e);
        }

        // 线程执行完成，主线程获取执行结果
        for (Future<List<OperationResult>> listFuture : futures) {
            try {
                // get() blocks until that batch finishes. A batch whose future fails is logged and
                // its results are left out, so the returned list can be shorter than ids.
                returnRes.addAll(listFuture.get());
            } catch (Exception e) {
                LOGGER.error("doPushAndSaveOp get future too long time!", e);
            }
        }
        return returnRes;
    }

    /**
     * 定义多线程任务
     *
     * @param countDownLatch  并发工具类
     * @param task            线程id集合任务
     * @param i               第几个步骤
     * @return
     */
    private static List<OperationResult> getOperationResults(CountDownLatch countDownLatch,
                                                          List<String> task, int i) {
        long startTime = System.currentTimeMillis();
        LOGGER.info("多线程批次=[{}]，执行开始", i + 1);
        List<OperationResult> results = new ArrayList<>();
        for (String id : task) {
            OperationResult operationResult;
            try {
                // 调用下推并保存操作
                operationResult = OperateServiceHelper.execOperate("pushandsave", "bei_intelrec", new Object[]{Long.valueOf(id)}, OperateOption.create());
                results.add(operationResult);
            } catch (Exception e) {
                operationResult = new OperationResult();
                operationResult.setSuccess(false);
                operationResult.addErrorInfo(BeiThreadHelper.getOperateErrorInfo(id, e.getMessage()));
                results.add(operationResult);
            } finally {
                // Runs once per id, whether the operation succeeded or threw.
                countDownLatch.countDown();
            }

        }
        LOGGER.info("多线程批次=[{}],执行结束，耗时=[{}]", i + 1, System.currentTimeMillis() - startTime);
        return results;
    }

}
