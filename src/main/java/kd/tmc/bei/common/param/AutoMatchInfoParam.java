/*
 * Carries the data of one automatic match between a transaction detail and a received bill. It
 * holds the identifiers and numbers on both sides, currency, trace type, amount, bank check flag,
 * the business date, an operation number and a direction. It holds no logic: values arrive through
 * one of the constructors or the setters and are read back through getters. All its fields are
 * String, Long, BigDecimal or Date, so instances can pass through Java serialization.
 */
package kd.tmc.bei.common.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AutoMatchInfoParam implements Serializable {
        // 源单实体标识
        private String sourceEntity;

        /**
         * The transaction detail is identified by id here and by number in transDetailNumber; the
         * two are carried separately, and nothing in this class checks that they agree.
         */
        private Long transDetailId;
        private String transDetailNumber;
        private String recedBillType;
        private String recedBillNumber;
        private Long recedBillId;
        private Long recedBillEntryId;
        private Long currency;
        private String traceType;
        private BigDecimal amount;
        private String bankCheckFlag;

        // 自动勾单，对账时间
        private Date bizDate;

        /**
         * Only the 14-argument constructor or its setter gives this a value; the 12-argument
         * constructor leaves it null.
         */
        private String thisOpnumber;

        /**
         * Like thisOpnumber, this stays null unless it is given to the 14-argument constructor or
         * set later.
         */
        private String direction;

    /**
     * 银企互联 不同匹配，源单实体
     */
        private String differMatchSourceEntity;

        /**
         * Leaves every field null; callers fill the object through the setters.
         */
        public AutoMatchInfoParam() {
        }

        /**
         * Takes transDetailNumber before transDetailId, unlike the field order, so positional
         * callers must not swap them. It assigns through the setters, which are final, so a
         * subclass cannot override what this constructor runs. thisOpnumber, direction and
         * differMatchSourceEntity stay null.
         */
        public AutoMatchInfoParam(String sourceEntity, String transDetailNumber, Long transDetailId, String recedBillType, String recedBillNumber, Long recedBillId, Long recedBillEntryId, Long currency, String traceType, BigDecimal amount, String bankCheckFlag, Date bizDate) {
            this.setSourceEntity(sourceEntity);
            this.setTransDetailNumber(transDetailNumber);
            this.setTransDetailId(transDetailId);
            this.setRecedBillType(recedBillType);
            this.setRecedBillNumber(recedBillNumber);
            this.setRecedBillId(recedBillId);
            this.setRecedBillEntryId(recedBillEntryId);
            this.setCurrency(currency);
            this.setTraceType(traceType);
            this.setAmount(amount);
            this.setBankCheckFlag(bankCheckFlag);
            this.setBizDate(bizDate);
        }

    /**
     * Uses the same argument order as the 12-argument form plus thisOpnumber and direction, but
     * writes the fields directly instead of through the setters; differMatchSourceEntity is still
     * left null.
     */
    public AutoMatchInfoParam(String sourceEntity, String transDetailNumber, Long transDetailId, String recedBillType, String recedBillNumber, Long recedBillId, Long recedBillEntryId, Long currency, String traceType, BigDecimal amount, String bankCheckFlag, Date bizDate, String thisOpnumber, String direction) {
        this.sourceEntity = sourceEntity;
        this.transDetailId = transDetailId;
        this.transDetailNumber = transDetailNumber;
        this.recedBillType = recedBillType;
        this.recedBillNumber = recedBillNumber;
        this.recedBillId = recedBillId;
        this.recedBillEntryId = recedBillEntryId;
        this.currency = currency;
        this.traceType = traceType;
        this.amount = amount;
        this.bankCheckFlag = bankCheckFlag;
        this.bizDate = bizDate;
        this.thisOpnumber = thisOpnumber;
        this.direction = direction;
    }

    /**
     * The accessors for the twelve fields set by the shorter constructor are final; those for
     * thisOpnumber, direction and differMatchSourceEntity are not final and may be overridden.
     */
    public final String getSourceEntity() {
            return sourceEntity;
        }

        public final void setSourceEntity(String sourceEntity) {
            this.sourceEntity = sourceEntity;
        }

        public final Long getTransDetailId() {
            return transDetailId;
        }

        public final void setTransDetailId(Long transDetailId) {
            this.transDetailId = transDetailId;
        }

        public final String getTransDetailNumber() {
            return transDetailNumber;
        }

        public final void setTransDetailNumber(String transDetailNumber) {
            this.transDetailNumber = transDetailNumber;
        }

        public final String getRecedBillType() {
            return recedBillType;
        }

        public final void setRecedBillType(String recedBillType) {
            this.recedBillType = recedBillType;
        }

        public final String getRecedBillNumber() {
            return recedBillNumber;
        }

        public final void setRecedBillNumber(String recedBillNumber) {
            this.recedBillNumber = recedBillNumber;
        }

        public final Long getRecedBillId() {
            return recedBillId;
        }

        public final void setRecedBillId(Long recedBillId) {
            this.recedBillId = recedBillId;
        }

        public final Long getRecedBillEntryId() {
            return recedBillEntryId;
        }

        public final void setRecedBillEntryId(Long recedBillEntryId) {
            this.recedBillEntryId = recedBillEntryId;
        }

        public final Long getCurrency() {
            return currency;
        }

        public final void setCurrency(Long currency) {
            this.currency = currency;
        }

        public final String getTraceType() {
            return traceType;
        }

        public final void setTraceType(String traceType) {
            this.traceType = traceType;
        }

        public final BigDecimal getAmount() {
            return amount;
        }

        public final void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public final String getBankCheckFlag() {
            return bankCheckFlag;
        }

        public final void setBankCheckFlag(String bankCheckFlag) {
            this.bankCheckFlag = bankCheckFlag;
        }

        public final Date getBizDate() {
            return bizDate;
        }

        public final void setBizDate(Date bizDate) {
            this.bizDate = bizDate;
        }

    /**
     * Like the other accessors that follow bizDate's, this one is not final.
     */
    public String getThisOpnumber() {
        return thisOpnumber;
    }

    public void setThisOpnumber(String thisOpnumber) {
        this.thisOpnumber = thisOpnumber;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Neither constructor takes this value, so the setter below is the only way to assign it.
     */
    public String getDifferMatchSourceEntity() {
        return differMatchSourceEntity;
    }

    public void setDifferMatchSourceEntity(String differMatchSourceEntity) {
        this.differMatchSourceEntity = differMatchSourceEntity;
    }

    @Override
    public String toString() {
        // Lists every field except differMatchSourceEntity; null fields print as the text null,
        // and bizDate is rendered by Date.toString.
        return "AutoMatchInfoParam{" +
                "sourceEntity='" + sourceEntity + '\'' +
                ", transDetailId=" + transDetailId +
                ", transDetailNumber='" + transDetailNumber + '\'' +
                ", recedBillType='" + recedBillType + '\'' +
                ", recedBillNumber='" + recedBillNumber + '\'' +
                ", recedBillId=" + recedBillId +
                ", recedBillEntryId=" + recedBillEntryId +
                ", currency=" + currency +
                ", traceType='" + traceType + '\'' +
                ", amount=" + amount +
                ", bankCheckFlag='" + bankCheckFlag + '\'' +
                ", bizDate=" + bizDate + '\'' +
                ", thisOpnumber=" + thisOpnumber + '\'' +
                ", direction=" + direction +
                '}';
    }
}
