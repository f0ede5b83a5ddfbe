// Stand-in for the snackbar builder library that the first commit names only by its shrunk name c.c.a.b_2 (not identified, so not served): builds and shows a Material Snackbar over the activity's content.
package c.c.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class b_2 {

    private final Activity activity;

    private b_2(Activity activity) {
        this.activity = activity;
    }

    /** Starts a snackbar for the given activity. */
    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }

    /** Message from a string resource. */
    public a_2 a(int messageRes) {
        return new a_2(activity, activity.getString(messageRes));
    }

    /** Message as text. */
    public a_2 a(String message) {
        return new a_2(activity, message);
    }

    /** The snackbar's settings; o() shows it. */
    public static final class a_2 {
        private final Activity activity;
        private final CharSequence message;
        private CharSequence actionText;
        private View.OnClickListener actionListener;
        private int duration = Snackbar.LENGTH_SHORT;
        private int maxLines = 1;
        private boolean error;

        a_2(Activity activity, CharSequence message) {
            this.activity = activity;
            this.message = message;
        }

        /** Action text from a string resource. */
        public a_2 a(int actionRes) {
            this.actionText = activity.getString(actionRes);
            return this;
        }

        /** What a tap on the action does. */
        public a_2 a(View.OnClickListener listener) {
            this.actionListener = listener;
            return this;
        }

        /** Duration (Toast/Snackbar LENGTH_ value). */
        public a_2 b(int duration) {
            this.duration = duration;
            return this;
        }

        /** Most lines the message may take. */
        public a_2 c(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /** Error look: red background. */
        public a_2 a() {
            this.error = true;
            return this;
        }

        /** Shows the snackbar and returns it. */
        public Snackbar o() {
            View root = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, message, duration == 1 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
            if (actionText != null) {
                snackbar.setAction(actionText, actionListener != null ? actionListener : v -> { });
            }
            TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text != null) {
                text.setMaxLines(maxLines);
            }
            if (error) {
                snackbar.getView().setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
            }
            snackbar.show();
            return snackbar;
        }
    }
}
