/*
 * Single-method callback from the language list to its hosting screen, which gets the row's
 * language code and decides from the two flags how to react.
 */
package ad.widget.show;

/**
 * Told by LanguageAdapter which language row is chosen. shouldshow is true when the user tapped a
 * row (false for the row preselected on open); load asks the screen to load its bottom native ad,
 * which happens on the first tap only.
 */
public interface OnLanguageSelectedListener {
    void onLanguageSelected(String languageCode, boolean shouldshow, boolean load);
}
