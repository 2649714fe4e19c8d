/*
 * Collects form and file helpers used across the module. formatDecimal relies on toPattern to
 * build a grouped pattern with a fixed number of decimals. The one-argument getPdfPutStream
 * delegates to the two-argument one with an empty type, which picks the attachment file service,
 * while the list variant appends the bytes to a caller's list instead of returning them. The form
 * helpers only fill a FormShowParameter and call view.showForm; showConditionForm hands the
 * caller's CloseCallBack to the opened form.
 */
package kd.tmc.bei.common.helper;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.DataEntitySerializerOption;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.tree.TreeNode;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.metadata.treebuilder.FormTreeBuilder;
import kd.bos.metadata.treebuilder.PropTreeBuildOption;
import kd.bos.print.service.BosPrintServiceHelper;

/**
 * @title: BeiHelper
 * @description: 互联互通common工具类
 */
public class BeiHelper {

    /**
     * 格式化数字为千分位
     * @param val
     * @param scale
     * @return String 千分位
     */
    public static String formatDecimal(BigDecimal val, int scale) {
        // Scale 2 gives "###,###,###,###,##0.00", so 1234567.891 prints 1,234,567.89 and 0.5
        // prints 0.50. DecimalFormat rounds HALF_EVEN by default, so 0.125 prints 0.12.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern(toPattern(scale));
        return decimalFormat.format(val);
    }

    /**
     * A negative scale behaves like zero: no point and no decimal zeros.
     */
    public static String toPattern(int scale) {
        StringBuilder s = new StringBuilder(25);
        // Always keeps at least one integer digit; the decimal point only comes with a scale, as
        // a pattern ending in a point would show it after whole numbers too.
        s.append(scale > 0 ? "###,###,###,###,##0." : "###,###,###,###,##0");
        for(int i = 0; i < scale; ++i) {
            s.append('0');
        }
        return s.toString();
    }

    /**
     * 获取错误信息
     * @param pk 单据id
     * @param meg 错误信息
     * @return
     */
    public static OperateErrorInfo getOperateErrorInfo(Object pk, String meg, String title) {
        // Always Error level; title, primary key and message are passed through unchanged.
        OperateErrorInfo operateErrorInfo = new OperateErrorInfo();
        operateErrorInfo.setTitle(title);
        operateErrorInfo.setLevel(ErrorLevel.Error);
        operateErrorInfo.setPkValue(pk);
        operateErrorInfo.setMessage(meg);
        return operateErrorInfo;
    }

    /**
     * 展示多张单据操作结果
     * @param operationResult
     * @param operateName
     * @param view
     */
    public static void showOperationResultMulti(OperationResult operationResult, String operateName, IFormView view) {
        // Error and validation infos feed the message list, while only error infos count toward
        // the failure total below.
        List<IOperateInfo> errorInfos = operationResult.getAllErrorOrValidateInfo();
        FormShowParameter parameters = new FormShowParameter();
        parameters.getOpenStyle().setShowType(ShowType.Modal);
        parameters.setFormId("bos_operationresult");
        parameters.setShowTitle(false);
        parameters.setCustomParam("operateName", operateName);
        Map<Object, Object> pkNumbers = new HashMap<>();
        // Bill numbers are passed only when at least one bill succeeded and numbers exist;
        // otherwise the form receives an empty map.
        if ((operationResult.getSuccessPkIds() != null) && (!operationResult.getSuccessPkIds().isEmpty()) && (!operationResult.getBillNos().isEmpty())) {
            pkNumbers.putAll(operationResult.getBillNos());
        }
        parameters.setCustomParam("pkNumbers", pkNumbers);

        DataEntitySerializerOption option = new DataEntitySerializerOption();
        option.setIncludeComplexProperty(true);
        // Example: 10 bills with 3 error infos give 7 successes and 3 failures; the placeholders
        // take total, operation name (blank becomes empty), successes and failures in that order.
        int errorCount = operationResult.getAllErrorInfo().size();
        String title = String.format(ResManager.loadKDString(
                "共%1$s张单据，%2$s成功%3$s张，失败%4$s张", "RecWorkbenchPlugin_25",
                "fi-cas-formplugin",
                new Object[0]), operationResult.getBillCount(), StringUtils.isBlank(operateName) ? "" : operateName, operationResult.getBillCount() - errorCount, errorCount);
        parameters.setCustomParam("title", title);

        StringBuilder buf = new StringBuilder();
        // Messages go into a scrolling div that breaks long words; each message is followed by a
        // line break.
        buf.append("<div style='overflow:auto;word-wrap:break-word;word-break:break-all;width:100%'>");
        int len = errorInfos.size();
        // At most five messages are shown and hasMore flags the rest, so seven messages show five
        // with hasMore true.
        for (int i = 0; (i < 5) && (i < len); i++) {
            buf.append(errorInfos.get(i).getMessage()).append("<br/>");
        }
        parameters.setCustomParam("hasMore", errorInfos.size() > 5);
        parameters.setCustomParam("errorMsg", buf.append("</div>").toString().trim());
        view.showForm(parameters);
    }

    /**
     * 获取附件中的回单数据流并存进集合
     * @param sourceUrl 附件路径
     * @param resList 集合
     * @throws IOException
     */
    public static void getPdfPutStream(String sourceUrl, List<byte[]> resList) throws IOException {
        // Reads the whole attachment into memory in 1 KB chunks and appends it to resList as one
        // array; nothing is returned.
        FileService fs = FileServiceFactory.getAttachmentFileService();
        InputStream ins = fs.getInputStream(sourceUrl);
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // read returns -1 at end of stream, and each pass writes only the len bytes actually read.
        while ((len = ins.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        resList.add(bos.toByteArray());
        ins.close();
    }

    /**
     * 获取附件回单流
     * @param sourceUrl
     * @return
     * @throws IOException
     */
    public static byte []getPdfPutStream(String sourceUrl) throws IOException {
        return getPdfPutStream(sourceUrl, "");
    }

    /**
     * 获取附件回单流
     * @param sourceUrl
     * @return
     * @throws IOException
     */
    public static byte []getPdfPutStream(String sourceUrl, String type) throws IOException {

        InputStream ins;
        // Type "new" reads through the print service; any other value, including the empty
        // default, reads from the attachment file service.
        if("new".equals(type)){
            ins = BosPrintServiceHelper.getFileInputStream(sourceUrl);
        } else {
            FileService fs = FileServiceFactory.getAttachmentFileService();
            ins = fs.getInputStream(sourceUrl);
        }
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = ins.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        ins.close();
        // A body containing the text "file is not exist" is treated as a missing file and yields
        // an empty array; toString decodes the bytes with the platform charset for this check.
        if( bos.toString().contains("file is not exist")){
            return new byte[0];
        }
        return bos.toByteArray();
    }

    /**
     * 打开条件公式设置面板
     * @param view
     * @param entityNumber
     * @param conditionJson 条件公式表达式
     * @param closeCallBack 回调事件
     */
    public static void showConditionForm(IFormView view, String entityNumber, String conditionJson, CloseCallBack closeCallBack) {
        // 设置表达式属性标识字段
        MainEntityType mainType = EntityMetadataCache.getDataEntityType(entityNumber);
        // Builds the entity's property tree and serialises it to JSON so it can be passed to the
        // formula form as treenodes.
        PropTreeBuildOption option = new PropTreeBuildOption();
        option.setCurrentEntity(entityNumber);
        TreeNode billTreeNode = FormTreeBuilder.buildDynamicPropertyTree(mainType, option);
        String fldNodes = JSON.toJSONString(billTreeNode);

        // 弹出单据的公式配置界面
        FormShowParameter showParameter = new FormShowParameter();
        // fcs_ctrlcondition为控制条件设置的编码
        showParameter.setFormId("fcs_ctrlcondition");
        // conditionJson is passed as-is under the formula key, next to the entity number and the
        // string flags set below.
        showParameter.getCustomParams().put("formula", conditionJson);
        showParameter.getCustomParams().put("entitynumber", entityNumber);
        showParameter.getCustomParams().put("onlyheadfield", "true");
        // 设置标识字段，这些标识字段对应的表达式不会被替换成变量
        showParameter.getCustomParams().put("treenodes", fldNodes);
        showParameter.getCustomParams().put("hiddenexpression", "true");
        // The caller's closeCallBack is attached, so whatever the modal formula form returns
        // reaches the caller when it closes.
        showParameter.setCloseCallBack(closeCallBack);
        showParameter.getOpenStyle().setShowType(ShowType.Modal);
        view.showForm(showParameter);
    }

}
