/*
 * Declares an abstract EventDatabase subclass that adds no members itself.
 */
package ad.widget.show;

public abstract class AbstractRewardDao extends EventDatabase {
}
