/*
 * Pager adapter that turns a list of tab descriptions into fragments and page titles. The list
 * comes from the constructor argument or, when that is null or empty, from JSON saved in shared
 * preferences, with a built-in list of six tabs when the saved value is "1". getItem picks a
 * built-in fragment by tab id when the tab is marked default and a DynamicTabFragment otherwise.
 * getCount and getPageTitle reload the list in the same way if it is empty, so all three read the
 * same list.
 */
package livewallpaper.wallpapers.animewallpaper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ad.widget.show.DoubleFragment;
import ad.widget.show.ChargingFragment;
import ad.widget.show.LiveFragment;
import ad.widget.show.TextToImageFragment;
import ad.widget.show.HomeFragment;
import ad.widget.show.ThreeDFragment;
import ad.widget.show.CategoryFragment;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.FragmentCode.DynamicTabFragment;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Newdynamictab;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab descriptions indexed by page position; page count and titles come straight from this
     * list.
     */
    public ArrayList<Newdynamictab> fragmentTabs = new ArrayList();
    public Context context;
    /**
     * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible fragment is
     * resumed; the lint suppression is there because the constant is passed as a plain integer.
     */
    @SuppressLint("WrongConstant")
    public ViewPagerAdapter(FragmentManager fm, Context context,ArrayList<Newdynamictab>fragmentTabs) {
        super(fm,1);
        if(context==null)
            this.context=  MyApplication.getInstance();
        else
            this.context = context;
        if(fragmentTabs!=null && !fragmentTabs.isEmpty()){
            this.fragmentTabs = fragmentTabs;
        }else {
            this.fragmentTabs = new ArrayList<>();
            String tabList = SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.finalTabListKey);
            // A stored value of "1" is replaced by six default tabs: Live Wallpaper (id 1),
            // Trending (3), Category (7), 3D (4), Double (5) and Charging (6).
            if(tabList.equals("1")){
                tabList="[{\"id\":\"1\",\"Name\":\"Live Wallpaper\",\"isdefault\":true},{\"id\":\"3\",\"Name\":\"Trending\",\"isdefault\":true},{\"id\":\"7\",\"Name\":\"Category\",\"isdefault\":true},{\"id\":\"4\",\"Name\":\"3D\",\"isdefault\":true},{\"id\":\"5\",\"Name\":\"Double\",\"isdefault\":true},{\"id\":\"6\",\"Name\":\"Charging\",\"isdefault\":true}]";
            }
            // The TypeToken keeps the element type, so Gson parses each entry into a Newdynamictab
            // instead of a generic map.
            this.fragmentTabs = new Gson().fromJson(tabList, new TypeToken<ArrayList<Newdynamictab>>(){}.getType());
        }
    }
    /**
     * The context must be an AppCompatActivity because every branch casts it. Only tabs with
     * isdefault true map to built-in fragments: id 3 gives HomeFragment, 4 ThreeDFragment, 1 Live,
     * 5 Double, 6 Charging, 7 Category and 2 text to image. Any other id, or a tab with isdefault
     * false, gets a DynamicTabFragment with its name and tab object; id 4 with isdefault false
     * therefore gives a dynamic tab, not the 3D fragment.
     */
    @Override
    public Fragment getItem(int position) {
        if(fragmentTabs.get(position).getId().equals("3") && fragmentTabs.get(position).getIsdefault()){
            return HomeFragment.newInstance((AppCompatActivity) context,position,"Home");
        }else if(fragmentTabs.get(position).getId().equals("4") && fragmentTabs.get(position).getIsdefault()){
            return ThreeDFragment.newInstance((AppCompatActivity) context, position,"3D");
        }else if(fragmentTabs.get(position).getId().equals("1") && fragmentTabs.get(position).getIsdefault()){
            return LiveFragment.newInstance((AppCompatActivity) context, position,"Live");
        }else if(fragmentTabs.get(position).getId().equals("5") && fragmentTabs.get(position).getIsdefault()){
            return DoubleFragment.newInstance((AppCompatActivity) context, position,"Double");
        }else if(fragmentTabs.get(position).getId().equals("6") && fragmentTabs.get(position).getIsdefault()){
            return ChargingFragment.newInstance((AppCompatActivity) context, position,"Charging");
        }else if(fragmentTabs.get(position).getId().equals("7") && fragmentTabs.get(position).getIsdefault()){
            return CategoryFragment.newInstance((AppCompatActivity) context, position,"Category");
        }else if(fragmentTabs.get(position).getId().equals("2") && fragmentTabs.get(position).getIsdefault()){
            return TextToImageFragment.newInstance((AppCompatActivity) context, position,"Text To Image");
        } else{
            return DynamicTabFragment.newInstance((AppCompatActivity) context, position, fragmentTabs.get(position).getName(),fragmentTabs.get(position));
        }
    }

    /**
     * Reloads the list the same way as the constructor when it is null or empty, so the count
     * matches what getItem and getPageTitle read.
     */
    @Override
    public int getCount() {
        if(fragmentTabs==null || fragmentTabs.isEmpty()){
            this.fragmentTabs = new ArrayList<>();
            String tabList = SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.finalTabListKey);
            if(tabList.equals("1")){
                tabList="[{\"id\":\"1\",\"Name\":\"Live Wallpaper\",\"isdefault\":true},{\"id\":\"3\",\"Name\":\"Trending\",\"isdefault\":true},{\"id\":\"7\",\"Name\":\"Category\",\"isdefault\":true},{\"id\":\"4\",\"Name\":\"3D\",\"isdefault\":true},{\"id\":\"5\",\"Name\":\"Double\",\"isdefault\":true},{\"id\":\"6\",\"Name\":\"Charging\",\"isdefault\":true}]";
            }
            this.fragmentTabs = new Gson().fromJson(tabList, new TypeToken<ArrayList<Newdynamictab>>(){}.getType());
        }
        return fragmentTabs.size();
    }

    /**
     * Returns the tab's Name field, which can differ from the label given to the fragment, e.g.
     * "Trending" for the page that getItem fills with HomeFragment labeled "Home".
     */
    @Override
    public CharSequence getPageTitle(int position) {

        if(fragmentTabs==null || fragmentTabs.isEmpty()){
            this.fragmentTabs = new ArrayList<>();
            String tabList = SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.finalTabListKey);
            if(tabList.equals("1")){
                tabList="[{\"id\":\"1\",\"Name\":\"Live Wallpaper\",\"isdefault\":true},{\"id\":\"3\",\"Name\":\"Trending\",\"isdefault\":true},{\"id\":\"7\",\"Name\":\"Category\",\"isdefault\":true},{\"id\":\"4\",\"Name\":\"3D\",\"isdefault\":true},{\"id\":\"5\",\"Name\":\"Double\",\"isdefault\":true},{\"id\":\"6\",\"Name\":\"Charging\",\"isdefault\":true}]";
            }
            this.fragmentTabs = new Gson().fromJson(tabList, new TypeToken<ArrayList<Newdynamictab>>(){}.getType());
        }
        return fragmentTabs.get(position).getName();
    }
}
