/*
 * Lists the places an install tap on a rewarded ad can come from.
 */
package ad.widget.show;

/**
 * Where the user tapped to install from a rewarded ad. RewardDao stores these by ordinal, so the
 * order here must stay ENDSCREEN, OVERLAY, FULLSCREEN_CTA_ENDSCREEN, FULLSCREEN_CTA_VIDEO, AUTO.
 */
public enum InstallClickSource {
    ENDSCREEN,
    OVERLAY,
    FULLSCREEN_CTA_ENDSCREEN,
    FULLSCREEN_CTA_VIDEO,
    AUTO
}
