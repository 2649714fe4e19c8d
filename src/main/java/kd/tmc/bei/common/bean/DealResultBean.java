/*
 * Holds the outcome of importing one file: its name and location, parse status with any failure
 * reasons, pre-validation status and result, and the account, currency, period and JSON read from
 * it. It implements Serializable with a fixed serialVersionUID so it can be passed around as a
 * plain value object.
 */
package kd.tmc.bei.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件导入处理结果：每个导入文件一条
 */
public class DealResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private String fileURL;

    /**
     * 解析状态：S 成功，F 失败
     */
    private String status;

    /**
     * Starts empty and grows only through addFailureReason, so a file with several problems keeps
     * each reason in the order it was added.
     */
    private final List<String> failureReasons = new ArrayList<>();

    /**
     * 预校验状态与结果
     */
    private String preStatus;

    private String preValidate;

    private String accno;

    private String currency;

    /**
     * 所属期间，年-月
     */
    private String period;

    private String json;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the bean's own list rather than a copy, so a caller that changes it changes the
     * bean.
     */
    public List<String> getFailureReasons() {
        return failureReasons;
    }

    public void addFailureReason(String failureReason) {
        this.failureReasons.add(failureReason);
    }

    public String getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }

    public String getPreValidate() {
        return preValidate;
    }

    public void setPreValidate(String preValidate) {
        this.preValidate = preValidate;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
