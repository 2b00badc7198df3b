/*
 * Abstract base that passes true to the ToggleBase constructor.
 */
package ad.widget.show

abstract class ConfiguredBase : ToggleBase(true) {

}
