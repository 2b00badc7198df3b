/*
 * Lists five relationship states. The constant names are lowercase, so name() and valueOf use
 * lowercase text.
 */
package ad.widget.show;

public enum RelationshipStatus {
    single,
    relationship,
    married,
    divorced,
    engaged
}
