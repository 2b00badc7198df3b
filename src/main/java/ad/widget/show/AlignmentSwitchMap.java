/*
 * Maps each Alignment constant's ordinal to a switch case number: CENTER 1, START 2, END 3, and 0
 * for any other constant.
 */
package ad.widget.show;

public abstract class AlignmentSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Alignment.values().length];

    static {
        $EnumSwitchMapping$0[Alignment.CENTER.ordinal()] = 1;
        $EnumSwitchMapping$0[Alignment.START.ordinal()] = 2;
        $EnumSwitchMapping$0[Alignment.END.ordinal()] = 3;
    }
}
