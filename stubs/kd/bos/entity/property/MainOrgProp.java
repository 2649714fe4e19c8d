// Stand-in for the host platform (kd.bos), written for this library: the main organisation reference of an entity, to bos_org.
package kd.bos.entity.property;

public class MainOrgProp extends BasedataProp {

    // host part
    public MainOrgProp(String name) {
        super(name, "bos_org");
    }
}
