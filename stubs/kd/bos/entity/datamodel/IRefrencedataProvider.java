// Stand-in for the host platform (kd.bos), written for this library: fills the reference data of loaded rows.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.metadata.IDataEntityType;

public interface IRefrencedataProvider {

    void fillReferenceData(Object[] dataEntities, IDataEntityType type);
}
