/*
 * Screens that can ask AdLoader for an interstitial; AdLoader branches on ordinal, so declaration
 * order matters.
 */
package app.ads;

public enum InterstitialRequest {
    ACTIVITY_CLEANER,
    ACTIVITY_MAIN,
    ACTIVITY_STATUS_PREVIEW,
    ACTIVITY_CHAT,
    ACTIVITY_KEYWORD_CHAT,
    ACTIVITY_RECOVERED_MEDIA_PREVIEW,
    FRAGMENT_FILES_FRAGMENT,
    FRAGMENT_DIRECT_MESSAGE
}
