// Stand-in for the host platform (kd.bos), written for this library: organisation views.
package kd.bos.servicehelper.org.model;

public enum OrgViewTypeEnum {

    IS_BANKROLL("bankroll");

    private final String viewType;

    OrgViewTypeEnum(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }
}
