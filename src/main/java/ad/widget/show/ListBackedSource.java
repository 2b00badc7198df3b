/*
 * Holds a list of values and builds a ListAnimatableValue from them on request.
 */
package ad.widget.show;

import java.util.List;

public class ListBackedSource extends BaseValueSource {
    public ListBackedSource(List values) {
        super(values);
    }

    @Override
    public AnimatableValue createAnimatableValue() {
        return new ListAnimatableValue(this.values);
    }
}
