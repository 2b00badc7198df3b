/*
 * A keyed source that also exposes a label, a value, a key and iterable data.
 */
package ad.widget.show;

public interface KeyedValues extends KeyedSource {

    String getLabel();

    Object getValue();

    Iterable getData();

    Object getKey();
}
