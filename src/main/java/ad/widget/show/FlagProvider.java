package ad.widget.show;

/**
 * Interface for objects that have a ready state that can be queried.
 */
public interface FlagProvider {

  boolean isReady();
}
