// Stand-in for the host platform (kd.bos), written for this library: a property of an entity type.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {

    String getName();
}
