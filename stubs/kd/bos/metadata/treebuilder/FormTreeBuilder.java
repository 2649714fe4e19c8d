// Stand-in for the host platform (kd.bos), written for this library: builds the tree of an entity's properties; an entry is a node
// holding its fields (ids "entry.field").
package kd.bos.metadata.treebuilder;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.tree.TreeNode;

public class FormTreeBuilder {

    public static TreeNode buildDynamicPropertyTree(MainEntityType type, PropTreeBuildOption option) {
        TreeNode root = new TreeNode(type.getName(), type.getName());
        for (IDataEntityProperty property : type.getProperties()) {
            TreeNode node = new TreeNode(property.getName(), property.getName());
            if (property instanceof EntryProp) {
                for (IDataEntityProperty field : ((EntryProp) property).getDynamicCollectionItemPropertyType().getProperties()) {
                    node.getChildren().add(new TreeNode(property.getName() + "." + field.getName(), field.getName()));
                }
            }
            root.getChildren().add(node);
        }
        return root;
    }
}
