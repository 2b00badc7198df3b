/*
 * Holds six named int values as public static fields, rising in declaration order, with no methods
 * or behaviour.
 */
package livewallpaper.wallpapers.animewallpaper;

public final class R$anim {

  public static int a = 2130771999;

  public static int b = 2130772039;

  public static int c = 2130772040;

  public static int d = 2130772043;

  public static int e = 2130772044;

  public static int f = 2130772045;
}
