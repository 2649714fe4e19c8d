// Stand-in for the host platform (kd.bos), written for this library: database helpers; ids are unique longs.
package kd.bos.servicehelper;

import kd.bos.orm.ORM;

public class DBServiceHelper {

    public static long genGlobalLongId() {
        return ORM.nextId();
    }
}
