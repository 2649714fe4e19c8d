// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: the base of the property key classes.
package kd.tmc.fbp.common.property;

public class TmcBaseDataProp {
}
