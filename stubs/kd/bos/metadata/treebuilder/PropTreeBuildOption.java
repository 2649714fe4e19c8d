// Stand-in for the host platform (kd.bos), written for this library: the options of a property tree.
package kd.bos.metadata.treebuilder;

public class PropTreeBuildOption {

    private String currentEntity;

    public void setCurrentEntity(String currentEntity) {
        this.currentEntity = currentEntity;
    }
}
