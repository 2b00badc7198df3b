/*
 * Displays in-app purchase plans as a selectable list and reports the chosen plan to an
 * OnPlanSelectedListener. Each row picks its label and savings text by matching its product id,
 * and works out savings percentages from the sale prices of the first two items. Selection lives
 * in each IapModel's choose flag. A tap marks exactly one item as chosen and rebinds every row,
 * and binding a chosen row calls the listener again.
 */
package livewallpaper.wallpapers.animewallpaper.InAppCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.IapModel;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemSubcriptionBinding;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {

  private Context context;
  /**
   * Shared with the view holders. bind reads positions 0 and 1 on every call, so the list needs at
   * least two entries.
   */
  private ArrayList<IapModel> items;
  private final OnPlanSelectedListener listener;

  public SubscriptionAdapter(Context context, ArrayList<IapModel> items, OnPlanSelectedListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @NonNull
  @Override
  public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemSubcriptionBinding itemBinding = ItemSubcriptionBinding.inflate(LayoutInflater.from(context),parent,false);
    return new SubscriptionViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
    holder.bind(position);

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    private ItemSubcriptionBinding binding;
    public SubscriptionViewHolder(@NonNull ItemSubcriptionBinding binding) {
     super(binding.getRoot());
     this.binding = binding;
    }

    public void bind(int position) {
      IapModel item = items.get(position);
      // Items 0 and 1 are treated as the weekly and monthly plans regardless of their product ids.
      int weekly = parsePrice(items.get(0).getSalePrice());
      int monthly = parsePrice(items.get(1).getSalePrice());
      // For a weekly price of 499, 1497 / 1996.0 is 0.75, so month is 25. Likewise year is 75 for
      // ordinary monthly prices, since 3/12 is 0.25. A price of 0 gives 0 / 0.0, which is NaN,
      // casts to 0 and is replaced by the fallback below.
      int month = (int) ((1 - (double) (weekly*3) / (weekly*4.0)) * 100);
      int year = (int) ((1 - (double) (monthly*3) / (monthly*12.0)) * 100);
      if (month == 0) {
        month = 25;
      }
      if (year == 0) {
        year = 75;
      }
      binding.tvText.setText(items.get(position).getPrice());
      // Checked in this order, so an id containing "weekly" never reaches the later branches. An
      // id matching none of them gets only tvText set.
      if (items.get(position).getProductId().contains("weekly")) {
        binding.tvPrice.setText(context.getResources().getString(R.string.J0));
        binding.tvMonthText.setText("");
        binding.frameLayout.setVisibility(View.GONE);
      } else if (items.get(position).getProductId().contains("monthly")) {
        binding.tvPrice.setText(context.getResources().getString(R.string.I0));
        binding.tvMonthText.setText("");
        binding.txtPer.setText(month + "%\n" + context.getResources().getString(R.string.X0));
      } else if(items.get(position).getProductId().contains("yearly")) {
        binding.tvPrice.setText(context.getResources().getString(R.string.K0));
        binding.tvMonthText.setText("");
        binding.txtPer.setText(year + "%\n" + context.getResources().getString(R.string.X0));
      } else if(items.get(position).getProductId().contains("life_time")) {
        binding.tvPrice.setText(context.getResources().getString(R.string.o1));
        binding.tvMonthText.setText(context.getResources().getString(R.string.E0) + "\n" + context.getResources().getString(R.string.G0));
        binding.txtPer.setText(context.getResources().getString(R.string.E) + "\n" + context.getResources().getString(R.string.O));
      }
      // Binding a chosen row notifies the listener, so a preselected plan is reported on first
      // display and again after each rebind.
      if (item.isChoose()) {
        listener.onPlanSelected(item,position);
        binding.view2.setVisibility(View.VISIBLE);
      } else {
        binding.view2.setVisibility(View.GONE);
      }
      binding.offer.setOnClickListener(v ->onItemClick(item, position, v));
    }

    /**
     * The listener fires before the flags change. The notifyDataSetChanged rebind then makes the
     * newly chosen row call it once more.
     */
    private void onItemClick(IapModel item, int position, View view) {
      listener.onPlanSelected(item,position);
      for (int i = 0; i< items.size(); i++) {
        items.get(i).setChoose(i == position);
      }
      notifyDataSetChanged();
    }
  }


  public interface OnPlanSelectedListener {
    void onPlanSelected(IapModel item, int position);
  }

  /**
   * Turns "4.99" into 499 by stripping commas and dots. Any other non-digit, such as a currency
   * sign, makes parseInt throw and yields 0, as do null or blank text.
   */
  private static int parsePrice(String priceText) {
    if (priceText == null || priceText.trim().isEmpty()) return 0;

    // loại bỏ dấu phân cách
    String cleaned = priceText.replace(",", "").replace(".", "");

    if (cleaned.isEmpty()) return 0;

    try {
      return Integer.parseInt(cleaned);
    } catch (Exception e) {
      return 0;
    }
  }
}
