/*
 * Binds Language items to rows and keeps exactly one item marked as chosen by rewriting every
 * item's flag on each tap. The constructor reports a preselected item once, with both flags false.
 * select reports taps with true, and firstTap makes only the first tap carry true in the last
 * argument. Every row is rebound after a tap because select refreshes the whole data set.
 */
package ad.widget.show;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Language;
import livewallpaper.wallpapers.animewallpaper.databinding.LayoutItemLanguageStartBinding;

/**
 * Rows of the language screen: flag and name, with a check on the single chosen row. A tap moves
 * the choice to that row and reports its code to the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public Activity activity;
    public ArrayList<Language> languages;
    public OnLanguageSelectedListener listener;
    /**
     * True until the first tap, which is the one that asks for the ad load.
     */
    public boolean firstTap = true;

    public LanguageAdapter(Activity activity, ArrayList<Language> languages, OnLanguageSelectedListener listener) {
        this.activity = activity;
        this.languages = languages;
        this.listener = listener;
        // A row that starts chosen counts as the selection, so Next works without a tap.
        for (Language language : languages) {
            if (language.isChoose()) {
                // The listener is called during construction, before the adapter is attached to
                // any list, and only the first item already marked chosen is reported.
                listener.onLanguageSelected(language.getCode(), false, false);
                break;
            }
        }
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public LayoutItemLanguageStartBinding binding;

        public LanguageHolder(LayoutItemLanguageStartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutItemLanguageStartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Language language = languages.get(position);
        holder.binding.tvLanguageName.setText(language.getName());
        holder.binding.tvLanguageName.setCompoundDrawablesWithIntrinsicBounds(language.getIdIcon(), 0, 0, 0);
        // INVISIBLE rather than GONE keeps the check's space, so names stay aligned whether or not
        // a row is chosen.
        holder.binding.imgCheck.setVisibility(language.isChoose() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.layoutLanguage.setSelected(language.isChoose());
        // The position is read at click time, not captured at bind, so a row that has moved still
        // selects the right item; it is -1 while the row is being removed, which select ignores.
        holder.binding.layoutLanguage.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    public void select(int position) {
        if (position < 0 || position >= languages.size()) {
            return;
        }
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setChoose(i == position);
        }
        // The whole list is refreshed because both the old and the new chosen rows change.
        notifyDataSetChanged();
        listener.onLanguageSelected(languages.get(position).getCode(), true, firstTap);
        firstTap = false;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
