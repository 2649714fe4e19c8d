// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: the treasury apps.
package kd.tmc.fbp.common.enums;

public enum TmcAppEnum {

    BEI("bei");

    private final String id;

    TmcAppEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
