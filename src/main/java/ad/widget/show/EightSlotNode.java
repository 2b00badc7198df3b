/*
 * Builds a MultiSlotNode whose eight slots each start as a separate EmptyNodeSlot.
 */
package ad.widget.show;

public final class EightSlotNode extends MultiSlotNode {
    public EightSlotNode(NodeDescriptor node) {
        super(node, createSlots(node));
    }

    private static NodeSlot[] createSlots(NodeDescriptor node) {
        // The check runs here because this static helper runs before the superclass constructor.
        RuntimeChecks.checkParameterNotNull(node, "node");
        NodeSlot[] slots = new NodeSlot[8];
        for (int index = 0; index < 8; index++) {
            slots[index] = new EmptyNodeSlot();
        }
        return slots;
    }
}
