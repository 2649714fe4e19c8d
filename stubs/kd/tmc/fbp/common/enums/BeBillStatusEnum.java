// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: the payment status of a bank bill: OP not paid, TS trade succeeded,
// TF trade failed, PS partly succeeded.
package kd.tmc.fbp.common.enums;

public enum BeBillStatusEnum {

    OP("OP"), TS("TS"), TF("TF"), PS("PS");

    private final String value;

    BeBillStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
