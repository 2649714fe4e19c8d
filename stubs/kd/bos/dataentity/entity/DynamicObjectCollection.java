// Stand-in for the host platform (kd.bos), written for this library: the rows of an entry, or of a query result.
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}
