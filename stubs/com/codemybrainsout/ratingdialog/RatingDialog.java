/*
 * Replacement for RatingDialog (com.codemybrainsout.rating:ratingdialog, not served here): only
 * the two listener interfaces the app implements; the dialog itself is not used by the app.
 */
package com.codemybrainsout.ratingdialog;

public class RatingDialog {
    public static class Builder {
        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
