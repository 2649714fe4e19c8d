/*
 * Builds a one-task print job for a single bill and hands it to the platform print service, which
 * returns the generated attachment. The job carries the page id, the current request's language
 * and a fixed PDF export type. The task carries the same page id plus form, template and the one
 * primary key. The class holds no state and cannot be instantiated.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kd.bos.context.RequestContext;
import kd.bos.print.api.PrintTask;
import kd.bos.print.api.PrintWork;
import kd.bos.print.core.service.PrtAttach;
import kd.bos.print.service.BosPrintServiceHelper;

/**
 * 功能描述：打印公共类
 */

public class BeiPrintHelper {

    /**
     * 打印
     *
     * @param pageId      页面id
     * @param formId      表单id
     * @param tplId       模板ID
     * @param billId      单据主键
     * @return
     */
    public static PrtAttach doNewPrint(String pageId, String formId, String tplId, Object billId) {
        PrintWork printWork = new PrintWork();
        printWork.setPageId(pageId);
        Locale lang = RequestContext.get().getLang(); // 当前请求的语言标识
        printWork.setPrintLang(lang.toString());
        printWork.setExpType("pdf");//生成pdf格式
        PrintTask task = new PrintTask();
        task.setPageId(pageId);
        task.setFormId(formId);
        task.setTplId(tplId);
        // Each call prints exactly one bill; the key list given to the task is immutable.
        task.setPkIds(Collections.singletonList(billId));//要打印的单据主键
        List<PrintTask> taskList = new ArrayList<>(1);
        taskList.add(task);
        printWork.setTaskList(taskList);
        // 执行打印生成PDF附件
        return BosPrintServiceHelper.execPrint(printWork);
    }

    private BeiPrintHelper(){}
}
