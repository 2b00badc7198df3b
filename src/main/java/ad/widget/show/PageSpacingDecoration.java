/*
 * Item decoration that gives every item of the list equal left and right insets.
 */
package ad.widget.show;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Puts the given number of pixels between neighbouring pages, half on each side of a page. */
public class PageSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public PageSpacingDecoration(int spacePx) {
        this.spacePx = spacePx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division drops an odd pixel: 15 px gives 7 on each side, so neighbours sit 14 px
        // apart, and the first and last pages also get the half inset at the list's edges.
        outRect.left = spacePx / 2;
        outRect.right = spacePx / 2;
    }
}
