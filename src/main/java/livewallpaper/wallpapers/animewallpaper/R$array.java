/*
 * Declares an empty final class with no fields or methods to read.
 */
package livewallpaper.wallpapers.animewallpaper;

public final class R$array {}
