// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: a bank reconciliation statement read from an OFD file: account
// number, currency, year, month and one map per detail row (element name -> text).
package kd.tmc.fbp.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Reconciliation implements Serializable {

    private String accNo;
    private String currency;
    private String year;
    private String month;
    private final List<Map<String, String>> details = new ArrayList<>();

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<Map<String, String>> getDetails() {
        return details;
    }
}
