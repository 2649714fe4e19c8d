// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: financial organisation types.
package kd.tmc.fbp.common.enums;

public enum FinOrgTypeEnum {

    CLEARINGHOUSE("clearinghouse");

    private final String value;

    FinOrgTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
