/*
 * Callback through which a price query hands back display strings, not numbers.
 */
package ad.widget.show;

/**
 * Receives a product's price text and the "before" price shown struck through; both are empty
 * when the price could not be loaded.
 */
public interface PriceListener {
    void onPriceLoaded(String price, String oldPrice);
}
