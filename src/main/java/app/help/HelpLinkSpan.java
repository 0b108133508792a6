/*
 * Makes a stretch of help text clickable; a tap calls FeedbackHelper.sendFeedback with the context
 * captured when the span was made.
 */
package app.help;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.FeedbackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HelpLinkSpan extends ClickableSpan {
    /**
     * Kept alive for as long as the text carrying this span lives.
     */
    public final Context context;

    public HelpLinkSpan(Context context) {
        this.context = context;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        if (view != null) {
            FeedbackHelper.INSTANCE.sendFeedback(this.context, "");
        } else {
            Intrinsics.checkParameterIsNotNull(view, "widget");
            throw null;
        }
    }
}
