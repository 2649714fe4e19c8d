// Stand-in for the host platform (kd.bos), written for this library: a node of a tree, with its children.
package kd.bos.entity.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {

    private final String id;
    private final String text;
    private final List<TreeNode> children = new ArrayList<>();

    // shared by the stand-ins
    public TreeNode(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<TreeNode> getChildren() {
        return children;
    }
}
