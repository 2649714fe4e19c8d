// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: bill status.
package kd.tmc.fbp.common.enums;

public enum BillStatusEnum {

    SAVE("A"), SUBMIT("B"), AUDIT("C");

    private final String value;

    BillStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
