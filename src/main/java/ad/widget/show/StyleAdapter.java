/*
 * Adapts a list of Datum styles to a RecyclerView in one of two layouts, picked by viewMode: 0
 * gives the small layout, any other value gives the big one. Selection state is shared through the
 * static TextToImageFragment.selectedDatum and selectedPosition. In small mode, rows highlight
 * against those fields and a tap updates them through selectStyle. In big mode, taps go to the
 * listener instead. A tap in either layout first saves the tapped id under the "style" preference
 * key. A Datum with an empty id stands for a no-style entry drawn with a fixed label and drawable.
 */
package ad.widget.show;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemImageStyleBigBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemImageStyleBinding;

public class StyleAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SelectionCallback listener;
    /**
     * The constructor stores the caller's list itself, so the swaps made in selectStyle also
     * change that list.
     */
    public List items = new ArrayList<>();
    public int viewMode;
    public StyleAdapter(Context context, List items, int viewMode,SelectionCallback listener) {
        this.viewMode=viewMode;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The layout follows viewMode rather than viewType, so every holder in one adapter shares
        // a layout. Only the matching binding field of the holder is set.
        if(viewMode==0) {
            ItemImageStyleBinding binding = ItemImageStyleBinding.inflate(layoutInflater, parent, false);
            return new ViewHolder(binding);
        }else {
            ItemImageStyleBigBinding bigBinding=ItemImageStyleBigBinding.inflate(layoutInflater,parent,false);
            return new ViewHolder(bigBinding);
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder=(ViewHolder)holder;
            if(viewMode==0){
                if(viewMode==0) {
                    // A row gets colour b when its id matches the selected Datum's id. When
                    // nothing is selected, the empty-id row gets b instead. Every other row gets
                    // h, and the colour is set on each bind because holders are recycled.
                    if (TextToImageFragment.selectedDatum != null) {
                        if (TextToImageFragment.selectedDatum.getId().equals(((Datum) items.get(position)).getId())) {
                            viewHolder.binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.b));
                        } else {
                            viewHolder.binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.h));
                        }
                    } else {
                        if (((Datum) items.get(position)).getId().equals("")) {
                            viewHolder.binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.b));
                        } else {
                            viewHolder.binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.h));
                        }
                    }
                }
                // Both image visibilities are set on every bind so a recycled holder does not keep
                // the other row type's image. Empty-id rows show a drawable in imageTwo, while the
                // others load their photo into imageThree with Glide.
                if(((Datum) items.get(position)).getId().equals("")){
                    viewHolder.binding.label.setText(context.getResources().getString(R.string.y0));
                    Drawable drawable= ResourcesCompat.getDrawable(context.getResources(), R.drawable.L,null);
                    viewHolder.binding.imageTwo.setImageDrawable(drawable);
                    viewHolder.binding.imageThree.setVisibility(View.GONE);
                    viewHolder.binding.imageTwo.setVisibility(View.VISIBLE);
                    if(viewMode==0) {
                        viewHolder.binding.imageTwo.setScaleType(ImageView.ScaleType.CENTER);
                    }
                }else {
                    com.bumptech.glide.Glide.with(context).load(((Datum) items.get(position)).getPhotoUrl()).into(viewHolder.binding.imageThree);
                    viewHolder.binding.label.setText(((Datum) items.get(position)).getName());
                    viewHolder.binding.imageThree.setVisibility(View.VISIBLE);
                    viewHolder.binding.imageTwo.setVisibility(View.GONE);
                }
                // The click handler captures the bind-time position and reads items.get(position)
                // again when the click arrives.
                viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferenceManager.saveString(viewHolder.itemView.getContext(), "style", String.valueOf(((Datum) items.get(position)).getId()));
                        if(viewMode==0) {
                            selectStyle(position, viewMode);
                        }
                        else {
                            listener.onItemClick(position);
                        }
                    }
                });
            }
            else{
                // The big layout always loads the photo into imageBack and hides imageFront. It
                // has no highlight and no empty-id case.
                com.bumptech.glide.Glide.with(context).load(((Datum) items.get(position)).getPhotoUrl()).into(viewHolder.bigBinding.imageBack);
                viewHolder.bigBinding.label.setText(((Datum) items.get(position)).getName());
                viewHolder.bigBinding.imageBack.setVisibility(View.VISIBLE);
                viewHolder.bigBinding.imageFront.setVisibility(View.GONE);
                viewHolder.bigBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferenceManager.saveString(viewHolder.itemView.getContext(), "style", String.valueOf(((Datum) items.get(position)).getId()));
                        if(viewMode==0) {
                            selectStyle(position, viewMode);
                        }
                        else {
                            listener.onItemClick(position);
                        }
                    }
                });
            }

        }
    }

    /**
     * Tapping the already selected position does nothing. Otherwise an empty-id item clears
     * selectedDatum, and any other item has its id, name and modelType copied into a fresh Datum.
     * Example in mode 0: with selectedPosition 2, tapping 5 rebinds rows 5 and 2 and sets
     * selectedPosition to 5.
     */
    public void selectStyle(int x,int viewMode) {
        if(x!=TextToImageFragment.selectedPosition){
            if(((Datum) items.get(x)).getId().equals("")){
                TextToImageFragment.selectedDatum=null;
            }
            else {
                TextToImageFragment.selectedDatum = new Datum();
                TextToImageFragment.selectedDatum.setId(((Datum) items.get(x)).getId());
                TextToImageFragment.selectedDatum.setName(((Datum) items.get(x)).getName());
                TextToImageFragment.selectedDatum.setModelType(((Datum) items.get(x)).getModelType());
            }
            // In mode 1 the chosen item moves to index 0 and the recorded selection is 0.
            if(viewMode==1){
                // swap the chosen style with the first item
                Datum tempDatum=(Datum) items.get(0);
                items.set(0,items.get(x));
                items.set(x,tempDatum);
                notifyItemChanged(0,false);
                notifyItemChanged(x,false);
            }
            notifyItemChanged(x,false);
            notifyItemChanged(TextToImageFragment.selectedPosition,false);
            TextToImageFragment.selectedPosition=viewMode==1?0:x;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each holder wraps exactly one of the two bindings, chosen by its constructor. The other
     * binding field stays null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemImageStyleBinding binding;

        public ItemImageStyleBigBinding bigBinding;

        public ViewHolder(ItemImageStyleBinding itemCircleImageStyleBinding) {
            super(itemCircleImageStyleBinding.getRoot());
            this.binding = itemCircleImageStyleBinding;
        }

        public ViewHolder(ItemImageStyleBigBinding bigBinding) {
            super(bigBinding.getRoot());
            this.bigBinding = bigBinding;
        }
    }
}
