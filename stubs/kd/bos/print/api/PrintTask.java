// Stand-in for the host platform (kd.bos), written for this library: one print task: a form, a template and the bills to print.
package kd.bos.print.api;

import java.util.ArrayList;
import java.util.List;

public class PrintTask {

    private String pageId;
    private String formId;
    private String tplId;
    private List<Object> pkIds = new ArrayList<>();

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public List<Object> getPkIds() {
        return pkIds;
    }

    public void setPkIds(List<Object> pkIds) {
        this.pkIds = pkIds;
    }
}
