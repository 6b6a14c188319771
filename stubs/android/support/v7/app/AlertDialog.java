// Stand-in for the support library's AlertDialog: its Builder hands on to android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertDialog {
    private AlertDialog() {}

    public static class Builder {
        private final android.app.AlertDialog.Builder b;

        public Builder(Context context, int themeResId) { b = new android.app.AlertDialog.Builder(context, themeResId); }

        public Builder setTitle(CharSequence title) { b.setTitle(title); return this; }
        public Builder setMessage(CharSequence message) { b.setMessage(message); return this; }
        public Builder setCancelable(boolean cancelable) { b.setCancelable(cancelable); return this; }
        public Builder setView(View view) { b.setView(view); return this; }
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { b.setPositiveButton(text, l); return this; }
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { b.setNegativeButton(text, l); return this; }
        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener l) { b.setNeutralButton(text, l); return this; }
        /**
         * show returns the platform's android.app.AlertDialog here, while the support library's
         * Builder.show returns its own support AlertDialog.
         */
        public android.app.AlertDialog show() { return b.show(); }
    }
}
