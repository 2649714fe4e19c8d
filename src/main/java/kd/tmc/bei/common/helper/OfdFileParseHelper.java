/*
 * Takes an uploaded OFD bank statement or receipt file, parses it into structured data and records
 * the outcome for the caller. For statements, the stream is uploaded to the attachment file
 * service, downloaded again to a local copy under the working directory, and parsed; genStatement
 * then checks the parsed account, currency and period against base data and fills the
 * DealResultBean with status, messages and JSON. For receipts, an already uploaded path is
 * downloaded and parsed into a ReceiptInfoBean. Both public entry points first require the file
 * name to stay inside the working directory, and both delete the local copy afterwards.
 */
package kd.tmc.bei.common.helper;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.fileservice.FileItem;
import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.util.ExceptionUtils;
import kd.tmc.bei.common.bean.DealResultBean;
import kd.tmc.bei.common.constants.ReceiptInfoBean;
import kd.tmc.bei.common.constants.ReceiptRecongnizeDetail;
import kd.tmc.bei.common.enums.DataSourceEnum;
import kd.tmc.bei.common.util.FileContentUtils;
import kd.tmc.fbp.common.bean.Reconciliation;
import kd.tmc.fbp.common.helper.TmcAttachmentHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.fbp.common.util.OFDReconciliationUtils;

import org.apache.commons.io.FilenameUtils;

public class OfdFileParseHelper {

    /**
     * Shared by all methods for progress and failure messages; failures are logged rather than
     * rethrown.
     */
    private final static Log logger = LogFactory.getLog(OfdFileParseHelper.class);

    /**
     * 上传并生成解析结果
     *
     * @param in
     * @param fileName
     * @param dealResultList 	导入结果
     * @param dealResultBean 	处理结果
     */
    public static String uploadAndGenResult(InputStream in, String fileName, List<DealResultBean> dealResultList, DealResultBean dealResultBean) {
        dealResultBean.setFileName(fileName);
        // The name is later joined to "./" to form a local path, so names that are absolute or
        // climb out of the working directory are rejected before anything is uploaded.
        if (!isRelativeFileName(fileName)) {
            IllegalArgumentException e = new IllegalArgumentException("Invalid file name: " + fileName);
            dealResultBean.setStatus("F");
            dealResultBean.addFailureReason(ResManager.loadKDString("未成功解析：%s。", "TransDetailFileTask_0", "tmc-bei-common", e));
            logger.error(e);
            dealResultList.add(dealResultBean);
            return "continue";
        }
        FileService fileService = FileServiceFactory.getAttachmentFileService();

        String tenantId = RequestContext.get().getTenantId();
        String accountId = RequestContext.get().getAccountId();

        // Builds a per-tenant, per-account, per-day path such as
        // "/<tenant>/<account>/<yyyyMMdd>/statement/<fileName>"; the same path is recorded on the
        // bean as the file URL.
        String path = "/" + tenantId + "/" + accountId + "/" + DateUtils.formatString(DateUtils.getCurrentDate(), "yyyyMMdd") + "/statement/" + fileName;
        dealResultBean.setFileURL(path);
        logger.info("文件path:" + path);
        FileItem fi = new FileItem(path, path, in);
        logger.info("文件pathfi" + fi);
        // The value returned by the upload is the location used for the download below, not the
        // path built above.
        String upload = fileService.upload(fi);
        logger.info("文件upload:" + upload);

        // Local copy relative to the working directory; isRelativeFileName has already kept it
        // inside that directory.
        String desPlace = "./".concat(fileName);
        OutputStream out = null;
        try {
            out = TmcAttachmentHelper.downloadFile(desPlace, upload);

            // A null file ends the method with "" and leaves status unset.
            File ofdFile = TmcAttachmentHelper.getFile(out,upload, desPlace);
            if(ofdFile == null){
                return "";
            }
            OFDReconciliationUtils ofdReconciliationUtils = new OFDReconciliationUtils();
            String canonicalPath = ofdFile.getCanonicalPath();
            Reconciliation reconciliation = ofdReconciliationUtils.parseOFDStructuredData(canonicalPath);
            if (!reconciliation.getDetails().isEmpty()) {
                // The local copy is deleted here when details were found, and on the other paths
                // at the end.
                if (!ofdFile.delete()) {
                    logger.info("文件是否删除成功");
                }
                genStatement(reconciliation, dealResultBean);
                return "";
            } else {
                dealResultBean.setStatus("F");
                dealResultBean.addFailureReason(ResManager.loadKDString("未成功解析：无对账单记录。", "StatementImportTask_0", "tmc-bei-common"));
                // Like the other failure paths, the bean is added to dealResultList.
                dealResultList.add(dealResultBean);
                return"continue";
            }
        } catch (Exception e) {
            dealResultBean.setStatus("F");
            dealResultBean.addFailureReason(ResManager.loadKDString("未成功解析：%s。", "TransDetailFileTask_0", "tmc-bei-common", e));
            logger.error(e);
            dealResultList.add(dealResultBean);
            return "continue";
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                Files.deleteIfExists(Paths.get(desPlace));
            } catch (Exception e) {
                logger.error("Delete temp files fail: " + e.getMessage() + desPlace);
            }
        }
    }

    /**
     * 生成对账单
     *
     * @param reconciliation 对账单对象
     * @param dealResultBean 处理结果
     */
    private static void genStatement(Reconciliation reconciliation, DealResultBean dealResultBean) {
        StringBuilder errorMessage = new StringBuilder();
        String accNo = reconciliation.getAccNo();
        if(EmptyUtil.isEmpty(accNo)){
            errorMessage.append(ResManager.loadKDString("账户为空。", "StatementImportTask_1", "tmc-bei-common"));
        }
        String currency = reconciliation.getCurrency();
        if(EmptyUtil.isEmpty(currency)){
            errorMessage.append(ResManager.loadKDString("币种为空。", "StatementImportTask_2", "tmc-bei-common"));
        }
        String year = reconciliation.getYear();
        String month = reconciliation.getMonth();
        if(EmptyUtil.isEmpty(year) || EmptyUtil.isEmpty(month)){
            errorMessage.append(ResManager.loadKDString("所属期间为空。", "StatementImportTask_3", "tmc-bei-common"));
        }
        if (EmptyUtil.isNoEmpty(errorMessage.toString())){
            dealResultBean.setStatus("F");
            dealResultBean.addFailureReason(errorMessage.toString());
        } else {
            dealResultBean.setAccno(accNo);
            dealResultBean.setCurrency(currency);
            // The displayed period joins year and month with a hyphen, while the duplicate lookup
            // below joins them with nothing and parses the result with the pattern "yyyyMM".
            dealResultBean.setPeriod(year + "-" + month);
            //校验账号币种是否存在
            QFilter accFilter = new QFilter("bankaccountnumber", "=",
                    accNo);
            DynamicObject queryAcc = TmcDataServiceHelper.loadSingleFromCache(
                    "bd_accountbanks", "id", accFilter.toArray());
            if (EmptyUtil.isEmpty(queryAcc)) {
                dealResultBean.setStatus("F");
                dealResultBean.addFailureReason(ResManager.loadKDString("校验不通过，系统不存在该银行账户，不能导入。", "StatementImportTask_4", "tmc-bei-common"));
            }
            QFilter curFilter = new QFilter("number", "=",
                    currency);
            DynamicObject queryCur = TmcDataServiceHelper.loadSingleFromCache(
                    "bd_currency", "id", curFilter.toArray());
            if (EmptyUtil.isEmpty(queryCur)) {
                dealResultBean.setStatus("F");
                dealResultBean.addFailureReason(ResManager.loadKDString("校验不通过，系统不存在该币种，不能导入。", "StatementImportTask_5", "tmc-bei-common"));
            }
            // The duplicate check needs both primary keys, so it is skipped when either lookup
            // found nothing.
            if (EmptyUtil.isNoEmpty(queryAcc) && EmptyUtil.isNoEmpty(queryCur)) {
                Long accountId = (Long) queryAcc.getPkValue();
                QFilter qFilter = new QFilter("accountbank", "=", accountId);
                Long currencyId = (Long) queryCur.getPkValue();
                qFilter.and("currency", "=", currencyId);
                qFilter.and("period", "=", DateUtils.stringToDate(year + month, "yyyyMM"));
                boolean existsFileImport = QueryServiceHelper.exists(
                        "bei_elecstatement", new QFilter[]{qFilter, new QFilter(
                                "datasource", "=", DataSourceEnum.FILEIMPORT.getValue())});
                if (existsFileImport) {
                    dealResultBean.setPreValidate(ResManager.loadKDString("校验不通过，存在重复数据，如果继续导入将进行覆盖更新。", "StatementImportTask_6", "tmc-bei-common"));
                }
            }
        }
        if (!"F".equals(dealResultBean.getStatus())) {
            dealResultBean.setStatus("S");
            String json = JSONObject.toJSONString(reconciliation);
            dealResultBean.setJson(json);
        } else {
            //校验不通过时，预校验结果置为未检验
            dealResultBean.setPreValidate(ResManager.loadKDString("未检验", "LeadInCheck_5", "tmc-bei-formplugin"));
        }
        // A pre-status already set to "F" by an earlier step is kept; anything else becomes "S".
        if (!"F".equals(dealResultBean.getPreStatus())) {
            dealResultBean.setPreStatus("S");
        }
    }


    /**
     * Returns a bean whose error info is the rejection text for a bad name, the exception message
     * for a parse failure, or "" on success; if the download yields no file, the bean is returned
     * with none of these set.
     */
    public static ReceiptInfoBean genReceiptOfdParseResult(String uploadPath, String fileName) {
        ReceiptInfoBean receiptInfo = new ReceiptInfoBean();
        if (!isRelativeFileName(fileName)) {
            receiptInfo.setErrorInfo("Invalid file name: " + fileName);
            return receiptInfo;
        }
        String desPlace = "./".concat(fileName);
        OutputStream out = TmcAttachmentHelper.downloadFile(desPlace, uploadPath);
        File ofdFile = TmcAttachmentHelper.getFile(out,uploadPath, desPlace);
        if (ofdFile == null || !ofdFile.exists()) {
            return receiptInfo;
        }
        FileContentUtils fileContentUtils = new FileContentUtils();
        try {
            ReceiptRecongnizeDetail recongnizeDetail = fileContentUtils.parseReceiptOFDStructuredData(ofdFile.getCanonicalPath());
            receiptInfo.setRecongnizeDetail(recongnizeDetail);
            receiptInfo.setErrorInfo("");
        } catch (Exception e) {
            receiptInfo.setErrorInfo(e.getMessage());
            logger.error("genReceiptOfdParseResultException: " + ExceptionUtils.getExceptionStackTraceMessage(e));
        } finally {
            try {
                out.close();
                // The downloaded file is removed, then the directory part of fileName, if empty.
                Files.deleteIfExists(Paths.get(desPlace));
                // For "sub/r.ofd" the directory part is "sub/"; a plain name has an empty
                // directory part and nothing more is deleted.
                if (EmptyUtil.isNoEmpty(FilenameUtils.getPath(fileName))){
                    Files.deleteIfExists(Paths.get(FilenameUtils.getPath(fileName)));
                }
            } catch (Exception e) {
                logger.error("Delete temp files fail: " + e.getMessage() + desPlace);
            }

        }
        return receiptInfo;
    }

    /**
     * Rejects null names and names that normalize to null, such as "../x". The rest are resolved
     * against the absolute working directory and must still lie under it: "sub/r.ofd" passes,
     * while an absolute name like "/tmp/r.ofd" resolves outside it and fails. Names the file
     * system cannot parse also fail.
     */
    private static boolean isRelativeFileName(String fileName) {
        if (fileName == null || FilenameUtils.normalize(fileName) == null) {
            return false;
        }
        try {
            Path base = Paths.get("").toAbsolutePath().normalize();
            return base.resolve(fileName).normalize().startsWith(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }
}
