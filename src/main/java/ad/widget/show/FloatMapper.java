/*
 * Declares a single-method interface that maps one float to another.
 */
package ad.widget.show;

public interface FloatMapper {
    float map(float f);
}
