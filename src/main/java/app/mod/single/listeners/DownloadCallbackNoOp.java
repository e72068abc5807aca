/*
 * Shared f.d.b_2 implementation with no members of its own; DownloadDialogClickListener sets it on
 * each task it builds.
 */
package app.mod.single.listeners;

public final class DownloadCallbackNoOp implements f.d.b_2 {
    public static final DownloadCallbackNoOp INSTANCE = new DownloadCallbackNoOp();
}
