// Stand-in for the host platform (kd.bos), written for this library: the parameter of a list form to show.
package kd.bos.list;

import kd.bos.form.FormShowParameter;

public class ListShowParameter extends FormShowParameter {

    private final ListFilterParameter listFilterParameter = new ListFilterParameter();
    private String billFormId;
    private boolean isolationOrg = true;
    private boolean showFilter = true;
    private boolean showQuickFilter = true;

    public ListFilterParameter getListFilterParameter() {
        return listFilterParameter;
    }

    // host part
    public String getBillFormId() {
        return billFormId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    // host part
    public boolean isIsolationOrg() {
        return isolationOrg;
    }

    public void setIsolationOrg(boolean isolationOrg) {
        this.isolationOrg = isolationOrg;
    }

    // host part
    public boolean isShowFilter() {
        return showFilter;
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
    }

    // host part
    public boolean isShowQuickFilter() {
        return showQuickFilter;
    }

    public void setShowQuickFilter(boolean showQuickFilter) {
        this.showQuickFilter = showQuickFilter;
    }
}
