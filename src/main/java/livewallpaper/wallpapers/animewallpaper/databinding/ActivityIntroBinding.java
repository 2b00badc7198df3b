/*
 * Binds the intro screen's layout to typed fields, covering a pager, tabs, a card holding a
 * VideoView and title and description text. inflate and inflateAttached inflate
 * R.layout.activity_intro and call bind. bind can also run alone on an existing tree. It looks up
 * seven required children by id, and it reuses the root as contentLayout instead of searching for
 * it. A missing id ends binding with a NullPointerException that names the id. A root that is not
 * a ConstraintLayout throws ClassCastException.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityIntroBinding {
    /**
     * The layout's outermost element must be a ConstraintLayout, because bind casts the view it
     * receives to that type.
     */
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TabLayout tabLayout;

    public final RelativeLayout relativeLayout;

    /**
     * Same object as rootView. bind sets it from the root, not through an id.
     */
    public final ConstraintLayout contentLayout;

    public final TextView descriptionText;

    public final CardView cardView;

    public final VideoView videoView;

    public final ViewPager2 viewPager2;

    public ActivityIntroBinding(ConstraintLayout rootView, TextView titleText, TabLayout tabLayout,
                                 RelativeLayout relativeLayout, ConstraintLayout contentLayout,
                                 TextView descriptionText, CardView cardView, VideoView videoView,
                                 ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.relativeLayout = relativeLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.videoView = videoView;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns the root ConstraintLayout that bind cast from its argument. contentLayout holds that
     * same object.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent gives the root no container layout params and leaves it
        // unattached.
        return inflateAttached(inflater, null, false);
    }

    public static ActivityIntroBinding inflateAttached(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // root is used for layout params only; adding the view happens on the next line.
        // attachToRoot true with a null root throws NullPointerException in addView.
        View view = inflater.inflate(R.layout.activity_intro, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            id = R.id.tv_intro_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tab_intro;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.layout_intro;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // No lookup here, so id still holds R.id.layout_intro. The cast throws
            // ClassCastException after tab_intro and layout_intro have already been found if the
            // root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_intro_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.card_video;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The video view must exist at R.id.video_view. bind only checks that it is present.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_pager_intro;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root is passed as both rootView
            // and contentLayout.
            return new ActivityIntroBinding(((ConstraintLayout) rootView), titleText, tabLayout,
                    relativeLayout, contentLayout, descriptionText, cardView, videoView, viewPager2);
        }
        // id names the lookup that failed. For example, a layout without card_video reports
        // package:id/card_video even though the title, tabs and description were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
