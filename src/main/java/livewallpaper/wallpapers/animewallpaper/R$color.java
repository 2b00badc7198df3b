/*
 * Holds nine named int values as public static fields, rising in declaration order from 2131099723
 * to 2131100715, with no methods or behaviour.
 */
package livewallpaper.wallpapers.animewallpaper;

public final class R$color {

	public static int a = 2131099723;

	public static int b = 2131099765;

	public static int c = 2131099852;

	public static int d = 2131099853;

	public static int e = 2131100611;

	public static int f = 2131100625;

	public static int g = 2131100662;

	public static int h = 2131100667;

	public static int i = 2131100715;
}
