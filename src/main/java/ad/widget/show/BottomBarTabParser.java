/*
 * Turns a menu resource into a list of AnimatedBottomBar tabs. inflateTabs inflates the menu into
 * a PopupMenu's menu, used only as a container with no anchor view. It then walks the items in
 * menu order and builds one Tab per item from its icon, title, id and enabled flag.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Iterator;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class BottomBarTabParser {
    public static final BottomBarTabParser INSTANCE = new BottomBarTabParser();

    public final ArrayList inflateTabs(Context context, int menuRes, boolean strict) throws Exception {
        PopupMenu popupMenu = new PopupMenu(context, null);
        new MenuInflater(context).inflate(menuRes, popupMenu.getMenu());
        ArrayList arrayList = new ArrayList();
        Menu menu = popupMenu.getMenu();
        Iterator iterator = androidx.core.view.MenuKt.iterator(menu);
        while (iterator.hasNext()) {
            MenuItem item = (MenuItem) iterator.next();
            // Strict mode stops with an exception on a missing title or icon; otherwise a null
            // icon is passed into the Tab, but a null title still throws NullPointerException at
            // toString.
            if (strict) {
                if (item.getTitle() == null) {
                    throw new Exception("Menu item attribute 'title' is missing");
                }
                if (item.getIcon() == null) {
                    throw new Exception("Menu item attribute 'icon' for tab named '" + item.getTitle() + "' is missing");
                }
            }
            String value = item.getTitle().toString();
            Drawable icon = item.getIcon();
            arrayList.add(new AnimatedBottomBar.Tab(icon, value, item.getItemId(), null, item.isEnabled()));
        }
        return arrayList;
    }
}
