/*
 * Two formats; each showing record holds exactly one of them.
 */
package ad.widget.show

/** The Tormera ad formats. */
enum class AdType2 {
    REWARDED,
    INTERSTITIAL,
}
