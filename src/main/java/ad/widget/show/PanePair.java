/*
 * Exposes a pair of panes, one PrimaryPane and one SecondaryPane, through getters.
 */
package ad.widget.show;

public interface PanePair {
    PrimaryPane getPrimary();

    SecondaryPane getSecondary();
}
