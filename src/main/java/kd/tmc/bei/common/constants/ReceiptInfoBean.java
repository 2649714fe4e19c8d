/*
 * Holds a receipt recognition result in four strings and a nested ReceiptRecongnizeDetail. The
 * getters and setters do no validation, so any field may be null.
 */
package kd.tmc.bei.common.constants;

import java.io.Serializable;

/**
 * Serializing an instance also serializes recongnizeDetail, so when that field is non-null its
 * class must be Serializable, or ObjectOutputStream throws NotSerializableException.
 */
public class ReceiptInfoBean implements Serializable {

    /**
     * A fixed UID keeps streams written before compatible changes readable, because Java
     * serialization rejects a stream whose UID differs.
     */
    private static final long serialVersionUID = -5219254332203728198L;

    /**
     * 其他信息
     */
    private String othersInfo;

    /**
     * 识别详情
     */
    private ReceiptRecongnizeDetail recongnizeDetail;

    /**
     * 异常信息
     */
    private String errorInfo;

    /**
     * 票据类型
     */
    private String ticketType;

    /**
     * 识别状态
     */
    private String recongnizeStatus;

    public String getOthersInfo() {
        return othersInfo;
    }

    public void setOthersInfo(String othersInfo) {
        this.othersInfo = othersInfo;
    }

    public ReceiptRecongnizeDetail getRecongnizeDetail() {
        return recongnizeDetail;
    }

    public void setRecongnizeDetail(ReceiptRecongnizeDetail recongnizeDetail) {
        this.recongnizeDetail = recongnizeDetail;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getRecongnizeStatus() {
        return recongnizeStatus;
    }

    public void setRecongnizeStatus(String recongnizeStatus) {
        this.recongnizeStatus = recongnizeStatus;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null', which looks the same as the literal text null.
        // recongnizeDetail appears through its own toString.
        return "ReceiptInfoBean{" +
                "othersInfo='" + othersInfo + '\'' +
                ", recongnizeDetail=" + recongnizeDetail +
                ", errorInfo='" + errorInfo + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", recongnizeStatus='" + recongnizeStatus + '\'' +
                '}';
    }
}
