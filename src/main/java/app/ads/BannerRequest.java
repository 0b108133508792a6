/*
 * Screens that can ask AdLoader for a banner; AdLoader matches them by ordinal.
 */
package app.ads;

public enum BannerRequest {
    ACTIVITY_STATUS_PREVIEW,
    ACTIVITY_RECOVERED_MEDIA_PREVIEW,
    ACTIVITY_KEYWORD_CHAT,
    FRAGMENT_RECOVERED_CHAT,
    FRAGMENT_MONITORED_APPS
}
