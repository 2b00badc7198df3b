/*
 * Lists the saved favourites of one category in a three-column grid and opens the tapped one in
 * the full-screen viewer. loadFavorites rebuilds items through toItem on every onResume, and the
 * inner FavoriteAdapter reads that same list. It must therefore run only after onCreateView has
 * set binding and the adapter. A tap hands the whole list to MyApplication and passes only the
 * position in the intent.
 */
package ad.widget.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentWallBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

/**
 * Favourites tab of the static wallpapers: the Room rows of category ViewTypes.wallCategory, turned
 * back into wallpaper items; a tap opens them in CategoryItemViewPagerActivity (CatName "Favorite").
 * The list is read again on every resume, so a heart removed in the viewer disappears here.
 */
public class WallpaperListFragment extends Fragment {

    public FragmentWallBinding binding;
    public AppCompatActivity activity;
    public ArrayList<Item> items = new ArrayList<>();

    public static WallpaperListFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        // The activity is a field, not an argument, so it is null after the fragment is recreated,
        // and onCreateView then falls back to the host activity.
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Copies field for field from the favourite row, with the row's wallPaperId becoming
     * images_id. A field added to Item must be mapped here too to reach the viewer.
     */
    public static Item toItem(WallpaperFavoriteData data) {
        Item item = new Item();
        item.setImages_id(data.getWallPaperId());
        item.setImages_name(data.getImages_name());
        item.setThumb_name(data.getThumb_name());
        item.setDownload(data.getDownload());
        item.setOrignal_name(data.getOrignal_name());
        item.setStatus_url(data.getStatus_url());
        item.setContent_type(data.getContent_type());
        item.setLicense(data.getLicense());
        item.setSource_link(data.getSource_link());
        item.setReg_date(data.getWallRegDate());
        item.setCount(data.getWallCount());
        item.setDescription(data.getDescription());
        return item;
    }

    /**
     * As an inner class it reads the fragment's items directly, so every change to that list must
     * be followed by a notify.
     */
    public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            public ItemRvListItemBinding itemBinding;

            public Holder(ItemRvListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Item item = items.get(position);
            // Favourites never show the badge of the shared row layout.
            holder.itemBinding.badge.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(item.getThumb_name()).into(holder.itemBinding.image);
            holder.itemView.setOnClickListener(v -> {
                // The viewer takes the list from MyApplication, not from the intent, so Position
                // indexes this exact list. getAdapterPosition gives the row's place at tap time.
                MyApplication.getInstance().setItems(items);
                Intent intent = new Intent(activity, CategoryItemViewPagerActivity.class);
                intent.putExtra("Category", "");
                intent.putExtra("Position", holder.getAdapterPosition());
                intent.putExtra("CatName", "Favorite");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void loadFavorites() {
        items.clear();
        // A new repository is made for each load, and rows keep the order the repository returns.
        for (WallpaperFavoriteData data : new WallpaperFavoriteRepository(activity).getSavedWallByCat(ViewTypes.wallCategory)) {
            items.add(toItem(data));
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The title text shows only when no favourite is left, e.g. after the last heart was
        // removed in the viewer.
        binding.titleText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWallBinding.inflate(inflater, container, false);
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        // The grid has three columns regardless of screen width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(new FavoriteAdapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavorites();
    }
}
