/*
 * Walks a tree of FocusableNode objects. findActiveChild follows focused children down to the node
 * in Active or Captured state. deactivateTree deactivates a node and then every descendant,
 * depth-first. findActive and deactivate are plain aliases for these two methods.
 */
package ad.widget.show;

import kotlin.NoWhenBranchMatchedException;

public abstract class ViewHierarchyUtils {
    public static final FocusableNode findActive(FocusableNode componentNode) {
        return findActiveChild(componentNode);
    }

    public static final void deactivate(FocusableNode componentNode) {
        deactivateTree(componentNode);
    }

    public static final FocusableNode findActiveChild(FocusableNode componentNode) {
        FocusableNode activeNode;
        NodeFocusState state = componentNode.getFocusState();
        switch (state) {
            case Active:
            case Captured:
                return componentNode;
            case Inactive:
            case Deactivated:
                return null;
            // For the two parent states the search must end at an Active or Captured descendant. A
            // null focused child, or a chain that reaches Inactive or Deactivated, throws
            // IllegalStateException.
            case DeactivatedParent:
            case ActiveParent:
                FocusableNode childNode = componentNode.getFocusedChild();
                if (childNode == null || (activeNode = findActiveChild(childNode)) == null) {
                    throw new IllegalStateException(
                            "no child".toString());
                }
                return activeNode;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final void deactivateTree(FocusableNode componentNode) {
        // Each node is deactivated before its children. An empty child vector skips the loop.
        FocusTransitions.deactivateNode(componentNode);
        NodeVector children = componentNode.getChildren();
        int size = children.getSize();
        if (size > 0) {
            Object[] array = children.getContent();
            int i = 0;

            do {
                FocusableNode child = (FocusableNode) array[i];
                deactivateTree(child);
            } while (++i < size);
        }
    }
}
