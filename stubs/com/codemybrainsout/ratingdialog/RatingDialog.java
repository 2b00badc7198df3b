// Stand-in for the RatingDialog library (com.codemybrainsout.ratingdialog, not served here): a plain
// star dialog. A rating at or above the threshold opens the store page, one below it opens the
// feedback form; either way it is not shown again. It shows on the configured session only.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    private static final String PREFS = "RatingDialog";
    private static final String KEY_SESSION_COUNT = "session_count";
    private static final String KEY_SHOW_NEVER = "show_never";

    private final Builder builder;
    private final SharedPreferences prefs;

    RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.title);
        root.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button negative = new Button(context);
        negative.setText(builder.negativeText);
        root.addView(negative);

        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        form.addView(formTitle);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        form.addView(feedback);
        Button submit = new Button(context);
        submit.setText(builder.formSubmitText);
        form.addView(submit);
        Button cancel = new Button(context);
        cancel.setText(builder.formCancelText);
        form.addView(cancel);
        root.addView(form);
        setContentView(root);

        // The Never button here only dismisses and leaves show_never unset, so the dialog can show
        // again, whereas in the library it also stops the dialog from ever showing again.
        negative.setOnClickListener(v -> dismiss());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) return;
            if (rating >= builder.threshold) {
                showNever();
                openStore();
                dismiss();
            } else {
                title.setVisibility(View.GONE);
                bar.setVisibility(View.GONE);
                negative.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            }
        });
        submit.setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                feedback.setError(builder.formHint);
                return;
            }
            showNever();
            if (builder.formListener != null) builder.formListener.onFormSubmitted(text);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    private void openStore() {
        if (builder.playstoreUrl == null) return;
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void showNever() {
        prefs.edit().putBoolean(KEY_SHOW_NEVER, true).apply();
    }

    /** Shows only on the configured session (counted per call), and never after a rating. */
    @Override
    public void show() {
        if (prefs.getBoolean(KEY_SHOW_NEVER, false)) return;
        if (builder.session > 1) {
            int count = prefs.getInt(KEY_SESSION_COUNT, 1);
            if (count < builder.session) {
                prefs.edit().putInt(KEY_SESSION_COUNT, count + 1).apply();
                return;
            }
            prefs.edit().putInt(KEY_SESSION_COUNT, 1).apply();
        }
        super.show();
    }

    public static class Builder {
        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        int session = 1;
        float threshold = 4f;
        String title = "How was your experience with us?";
        String negativeText = "Never";
        String formTitle = "Submit Feedback";
        String formHint = "Tell us where we can improve";
        String formSubmitText = "Submit";
        String formCancelText = "Cancel";
        String playstoreUrl;
        /**
         * These colours are stored but never applied to any view in this stub, whereas the
         * library's dialog tints its title, buttons and stars with them.
         */
        int ratingBarColor, titleTextColor, positiveButtonTextColor, negativeButtonTextColor, positiveButtonBackgroundColor;
        RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) { this.session = session; return this; }
        public Builder threshold(float threshold) { this.threshold = threshold; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder titleTextColor(int color) { this.titleTextColor = color; return this; }
        public Builder negativeButtonText(String text) { this.negativeText = text; return this; }
        public Builder positiveButtonTextColor(int color) { this.positiveButtonTextColor = color; return this; }
        public Builder negativeButtonTextColor(int color) { this.negativeButtonTextColor = color; return this; }
        public Builder positiveButtonBackgroundColor(int color) { this.positiveButtonBackgroundColor = color; return this; }
        public Builder ratingBarColor(int color) { this.ratingBarColor = color; return this; }
        public Builder formTitle(String text) { this.formTitle = text; return this; }
        public Builder formHint(String text) { this.formHint = text; return this; }
        public Builder formSubmitText(String text) { this.formSubmitText = text; return this; }
        public Builder formCancelText(String text) { this.formCancelText = text; return this; }
        public Builder playstoreUrl(String url) { this.playstoreUrl = url; return this; }
        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) { this.formListener = listener; return this; }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
