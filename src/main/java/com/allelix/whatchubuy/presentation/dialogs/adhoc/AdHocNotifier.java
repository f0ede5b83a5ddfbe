/*
 * Builds an e-mail reply to an ad-hoc event and hands it to the share helper with two bodies: an
 * HTML body holding the message as given, and a plain body with the message converted from HTML.
 * Both bodies start with a reply prompt and end with the event's notification number.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import android.content.Context;

import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;

import java.util.Locale;

/**
 * Opens an e-mail reply to an ad-hoc event
 */
public final class AdHocNotifier {

    public static void showNotification(Context context, long activityId, String subject, String message) {
        // Avoid nulls
        subject = subject!=null ? subject : "";

        CharSequence plainTextMessage = buildPlainMessage(activityId, message);
        CharSequence htmlMessage = buildHtmlMessage(activityId, message);

        // Share by e-mail with plain and HTML bodies
        String emailPrefix = "";
        String emailAddress = "";
        IntentHelpersKt.startSharingByEmail(
                context,
                emailPrefix,
                String.format(Locale.US, emailAddress, subject),
                plainTextMessage,
                htmlMessage);
    }

    private static CharSequence buildHtmlMessage(long activityId, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("(Type your reply above the line)<br/><br/>");
        sb.append(message);
        // Locale.US keeps the id in ASCII digits. For id 42, this appends "<br/>Notification #42".
        sb.append(String.format(Locale.US, "<br/>Notification #%d", activityId));
        return sb;
    }

    private static CharSequence buildPlainMessage(long activityId, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("(Type your reply above the line)\n\n");
        // The HTML message is converted to text so that the plain body carries no tags.
        sb.append(HtmlUtils.fromHtml(message));
        sb.append(String.format(Locale.US, "\nNotification #%d", activityId));
        return sb;
    }
}
