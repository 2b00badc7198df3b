/*
 * Holds a drawer state and a snackbar host state as one immutable pair. Construction rejects null
 * for either argument.
 */
package ad.widget.show;

import androidx.compose.material.DrawerState;
import androidx.compose.material.SnackbarHostState;
import kotlin.jvm.internal.Intrinsics;
public final class ScaffoldState {
    public final DrawerState drawerState;
    public final SnackbarHostState snackbarHostState;

    public ScaffoldState(DrawerState drawerState, SnackbarHostState snackbarHostState) {
        // Intrinsics throws at once, naming the parameter that was null.
        Intrinsics.checkNotNullParameter(drawerState, "drawerState");
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
    }

    public final DrawerState getDrawerState() {
        return this.drawerState;
    }

    public final SnackbarHostState getSnackbarHostState() {
        return this.snackbarHostState;
    }
}
