// Stand-in for EasyPermissions' PermissionRequest: the permissions to ask for, the request code and
// the rationale dialog texts.
package pub.devrel.easypermissions;

import android.app.Activity;

public final class PermissionRequest {

    final Activity activity;
    final int requestCode;
    final String[] perms;
    final String rationale;
    final String positiveButtonText;
    final String negativeButtonText;

    private PermissionRequest(Builder b) {
        activity = b.activity;
        requestCode = b.requestCode;
        perms = b.perms.clone();
        // A rationale never set stays null, so the dialog shows no message; the library puts in
        // its own default text.
        rationale = b.rationale;
        positiveButtonText = b.positiveButtonText != null ? b.positiveButtonText : activity.getString(android.R.string.ok);
        negativeButtonText = b.negativeButtonText != null ? b.negativeButtonText : activity.getString(android.R.string.cancel);
    }

    public static final class Builder {
        private final Activity activity;
        private final int requestCode;
        private final String[] perms;
        private String rationale;
        private String positiveButtonText;
        private String negativeButtonText;

        public Builder(Activity activity, int requestCode, String... perms) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.perms = perms;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
