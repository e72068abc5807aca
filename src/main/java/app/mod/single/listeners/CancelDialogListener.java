/*
 * Stateless shared button handler that cancels its dialog; cancel, unlike dismiss, also runs the
 * dialog's OnCancelListener.
 */
package app.mod.single.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
