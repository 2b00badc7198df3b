/*
 * An AppBarLayout behavior that records the direction of the latest nested pre-scroll and flips a
 * fling's vertical velocity so its sign matches that direction.
 */
package livewallpaper.wallpapers.animewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior
		extends AppBarLayout.Behavior {

	public boolean scrollingDown ;
	
	public FlingBehavior(){}
	
	public FlingBehavior(Context c , AttributeSet a){
		super(c,a) ;
	}
	
	@Override
	public boolean onNestedFling(CoordinatorLayout parent, AppBarLayout child, View target,
			float velocityX, float velocityY, boolean consumed)
	{
		// For example, a velocityY of 800 after an upward drag (scrollingDown false) becomes -800.
		if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown))
			velocityY = velocityY * -1;
		
		
		if ((target instanceof RecyclerView) && velocityY < 0)
		{
			
			 final RecyclerView recyclerView = (RecyclerView) target;
			 final View firstChild = recyclerView.getChildAt(0);
			 final int childAdapterPosition =
			 recyclerView.getChildAdapterPosition(firstChild);
			 
			 // An upward fling over a RecyclerView is marked consumed when the first visible row's
			 // adapter position is above 3. Position 4 gives true and position 2 gives false.
			 consumed = childAdapterPosition > 3;
		}
		return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
	}

	@Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type){
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        
        // Updated on every pre-scroll, so the flag reflects the latest dy; a dy of 0 counts as not
        // down.
        scrollingDown = dy > 0;
    }
}
