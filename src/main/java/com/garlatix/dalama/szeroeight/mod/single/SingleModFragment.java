/*
 * Displays one mod's details and downloads and places a confirm dialog in front of each download,
 * install or check. Arguments are read lazily from the navigation bundle, and the binding is
 * inflated once and reused. onCreateView() fills the title, the HTML description, the header image
 * and a DownloadAdapter whose clicks come back to onDownloadClick(). A click first requests both
 * storage permissions and then shows a dialog whose listeners take over, while showActionDialog()
 * starts a new downloadJob before its install or check dialog. onDestroy() cancels that job with
 * its children and drops the queued request kept under downloadId.
 */
package com.garlatix.dalama.szeroeight.mod.single;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;
import com.garlatix.dalama.szeroeight.mod.data.Mod;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import app.mod.single.listeners.CancelDialogListenerTwo;
import app.mod.single.listeners.BackClickListener;
import app.mod.single.listeners.AdLayoutListener;
import app.mod.single.listeners.CancelDialogListener;
import app.mod.single.listeners.CancelDownloadListener;
import app.mod.single.listeners.CancelDownloadTitleListener;
import app.mod.single.listeners.DownloadAdapter;
import app.mod.single.listeners.DownloadDialogClickListener;
import app.mod.single.listeners.HelpButtonListener;
import app.mod.single.listeners.ModDialogClickListener;
import app.mod.single.listeners.OnDownloadClickListener;
import app.mod.single.listeners.SingleModFragmentArgs;
import app.ui.binding.SingleModBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import kotlinx.coroutines.JobKt;
import kotlin.LazyKt;
import androidx.navigation.NavArgsLazy;
import com.squareup.picasso.Picasso;

/**
 * Shows one mod from the "openedMod" argument, with its download list. It checks storage
 * permissions before a download dialog, shows install or check dialogs, and cancels outstanding
 * work in onDestroy().
 */
public final class SingleModFragment extends Fragment implements OnDownloadClickListener {
    public boolean adLoaded;
    /**
     * Set only in onCreateView() when a mod is present; both dialog paths throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public DownloadAdapter downloadAdapter;
    /**
     * Replaced by showActionDialog() on each call; onDestroy() cancels the newest one together
     * with its children.
     */
    public Job downloadJob;
    /**
     * Set to true once every requested permission is granted; this class never resets it.
     */
    public boolean permissionGranted;
    public final Lazy bindingLazy;
    public final NavArgsLazy argsLazy;
    public String downloadedFileName = "";
    /**
     * Read in onDestroy() as the key into the download queue's request map.
     */
    public int downloadId;

    public final SingleModBinding getBinding() {
        return (SingleModBinding) this.bindingLazy.getValue();
    }

    public final SingleModFragmentArgs getArgs() {
        return (SingleModFragmentArgs) this.argsLazy.getValue();
    }

    public SingleModFragment() {
        BindingInflater bindingInflater = new BindingInflater();
        this.bindingLazy = LazyKt.lazy(bindingInflater);
        // Arguments are parsed on the first getArgs() call, and ArgumentsProvider throws if the
        // fragment has no arguments bundle.
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SingleModFragmentArgs.class), new ArgumentsProvider(this));
        // -1 means no download is queued; onDestroy() skips the queue lookup for that value.
        this.downloadId = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBinding().toHelpBtn.setOnClickListener(new HelpButtonListener(this));
        getBinding().backBtn.setOnClickListener(new BackClickListener(this));
        // Without a mod only the two buttons are wired; downloadAdapter stays null, so any later
        // dialog call throws.
        if (getArgs().openedMod == null) {
            return getBinding().rootView;
        }
        // The binding outlives the view, so a view made again keeps the banner it already has.
        if (!MyApplication.userHasSub && getBinding().adaptiveBannerContainer.getChildCount() == 0) {
            AdView adView = new AdView(requireActivity());
            getBinding().adaptiveBannerContainer.addView(adView);
            getBinding().adaptiveBannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, adView));
        }
        Mod openedMod = getArgs().openedMod;
        // The mod title appears both in the screen header and in the content title.
        getBinding().screenTitle.setText(openedMod.getTitle().getText());
        getBinding().title.setText(openedMod.getTitle().getText());
        String description = openedMod.getDescription().getText();
        f.c.a.a imageGetter = new f.c.a.a(getBinding().text, null, null, 6);
        // Html.fromHtml with flags exists only from API 24. FROM_HTML_MODE_COMPACT separates block
        // elements by single line breaks. Older APIs get the legacy form.
        getBinding().text.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT, imageGetter, null) : Html.fromHtml(description, imageGetter, null));
        // An empty image path skips Picasso altogether. For example, "" has length 0, so
        // headerImage keeps whatever the layout gives it.
        if (openedMod.getTitleImage().length() > 0) {
            Picasso.get().load(openedMod.getTitleImage()).into(getBinding().headerImage, null);
        }
        // The adapter gets this fragment as its click listener, which is how download clicks reach
        // onDownloadClick().
        this.downloadAdapter = new DownloadAdapter(openedMod.getDownloads().getList(), this);
        getBinding().downloadsRecycler.setAdapter(this.downloadAdapter);
        return getBinding().rootView;
    }

    @Override
    public void onDestroy() {
        Job job = this.downloadJob;
        if (job != null) {
            // The children are cancelled one by one before the parent job; a null argument means a
            // default cancellation cause.
            for (Iterator<Job> iterator = job.getChildren().iterator(); iterator.hasNext();) {
                Job child = iterator.next();
                child.cancel(null);
            }
            job.cancel(null);
        }
        int id = this.downloadId;
        if (id != -1) {
            f.d.j.b_2 queue = f.d.j.b_2.a();
            f.d.k.a request = queue.b.get(id);
            // If the id is no longer in the map, nothing is cancelled or removed.
            if (request != null) {
                request.r = 5;
                Future future = request.f_4;
                if (future != null) {
                    // true allows a running task to be interrupted rather than left to finish.
                    future.cancel(true);
                }
                ((f.d.f.b_2) f.d.f.a.a().b).d.execute(new f.d.k.d_2(request));
                String path = f.d.l.a.C(request.c, request.d);
                int requestId = request.q;
                ((f.d.f.b_2) f.d.f.a.a().b).c.execute(new f.d.l.a(requestId, path));
                queue.b.remove(Integer.valueOf(request.q));
            }
        }
        // The framework's own teardown runs only after this cleanup.
        super.onDestroy();
    }

    /**
     * Does nothing while isAdded() is false. Otherwise it creates a new downloadJob, disables the
     * adapter buttons, sets the screen title and dialog text for install or check, and passes
     * install on to the positive-button listener.
     */
    public static final void showActionDialog(SingleModFragment fragment, boolean install) {
        if (fragment.isAdded()) {
            // Each dialog gets a new job, so onDestroy() cancels the work started from the most
            // recent one.
            fragment.downloadJob = JobKt.Job(null);
            DownloadAdapter downloadAdapter = fragment.downloadAdapter;
            if (downloadAdapter != null) {
                // Buttons are disabled before the dialog appears, and this method never turns them
                // back on.
                downloadAdapter.disableButtons();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle(torgo.guns.addons.R.string.dialog_title);
                // install selects the install strings and otherwise the check strings; the same
                // flag goes on to ModDialogClickListener.
                if (install) {
                    fragment.getBinding().screenTitle.setText(fragment.getString(torgo.guns.addons.R.string.install_in_progress));
                    builder.setMessage(torgo.guns.addons.R.string.install_start);
                } else {
                    fragment.getBinding().screenTitle.setText(fragment.getString(torgo.guns.addons.R.string.check_in_progress));
                    builder.setMessage(torgo.guns.addons.R.string.check_start);
                }
                // The cancel listener handles a dismissal by back press or outside tap, which the
                // negative button's listener does not cover.
                builder.setOnCancelListener(new CancelDownloadTitleListener(fragment));
                builder.setPositiveButton(torgo.guns.addons.R.string.dialog_yes, new ModDialogClickListener(fragment, install));
                builder.setNegativeButton(torgo.guns.addons.R.string.dialog_no, CancelDialogListenerTwo.INSTANCE);
                builder.create().show();
                return;
            }
            // Reached when onCreateView() returned early with no mod; the call always throws, so
            // the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("downloadAdapter");
            throw null;
        }
    }

    @Override
    public void onDownloadClick(DownloadFile file) {
        // requireContext() throws if the fragment has been detached when a download is clicked.
        Dexter.withContext(requireContext()).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The report comes at once when the permissions are already granted, otherwise
                // after the user has answered; the dialog appears only when every one is granted.
                if (report.areAllPermissionsGranted()) {
                    // If any permission is denied, nothing happens: no dialog is shown and the
                    // buttons stay enabled.
                    SingleModFragment.this.permissionGranted = true;
                    DownloadAdapter downloadAdapter = SingleModFragment.this.downloadAdapter;
                    if (downloadAdapter != null) {
                        downloadAdapter.disableButtons();
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
                        alertDialogBuilder.setTitle(torgo.guns.addons.R.string.dialog_title);
                        alertDialogBuilder.setMessage(torgo.guns.addons.R.string.download_start);
                        alertDialogBuilder.setOnCancelListener(new CancelDownloadListener(SingleModFragment.this));
                        // The clicked file goes with the positive button, so the download starts
                        // only after confirmation.
                        alertDialogBuilder.setPositiveButton(torgo.guns.addons.R.string.dialog_yes, new DownloadDialogClickListener(SingleModFragment.this, file));
                        alertDialogBuilder.setNegativeButton(torgo.guns.addons.R.string.dialog_no, CancelDialogListener.INSTANCE);
                        alertDialogBuilder.create().show();
                        return;
                    }
                    // As in showActionDialog(), a missing adapter means no mod was shown, and the
                    // throw null after this is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("downloadAdapter");
                    throw null;
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Asks again; a token left pending would block every later permission check.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Looks up the required views of the single mod layout in order, with missingId tracking the
     * id under test, and either returns the full binding or fails on the first view that is
     * absent.
     */
    final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = SingleModFragment.this.getLayoutInflater()
                    .inflate(torgo.guns.addons.R.layout.fragment_single_mod, null, false);
            int missingId = torgo.guns.addons.R.id.actionProgress;
            ProgressBar actionProgress = (ProgressBar) view.findViewById(torgo.guns.addons.R.id.actionProgress);
            if (actionProgress != null) {
                missingId = torgo.guns.addons.R.id.adaptiveBannerContainer;
                FrameLayout adaptiveBannerContainer = (FrameLayout) view.findViewById(torgo.guns.addons.R.id.adaptiveBannerContainer);
                if (adaptiveBannerContainer != null) {
                    missingId = torgo.guns.addons.R.id.backBtn;
                    ImageView backBtn = (ImageView) view.findViewById(torgo.guns.addons.R.id.backBtn);
                    if (backBtn != null) {
                        missingId = torgo.guns.addons.R.id.downloadsRecycler;
                        RecyclerView downloadsRecycler = (RecyclerView) view.findViewById(torgo.guns.addons.R.id.downloadsRecycler);
                        if (downloadsRecycler != null) {
                            missingId = torgo.guns.addons.R.id.headerImage;
                            ImageView headerImage = (ImageView) view.findViewById(torgo.guns.addons.R.id.headerImage);
                            if (headerImage != null) {
                                missingId = torgo.guns.addons.R.id.screenTitle;
                                TextView screenTitle = (TextView) view.findViewById(torgo.guns.addons.R.id.screenTitle);
                                if (screenTitle != null) {
                                    // The ids used for text and title come from Dexter's R class;
                                    // in a built app these resolve to the same values as the app's
                                    // own ids with those names.
                                    missingId = com.karumi.dexter.R.id.text;
                                    TextView text = (TextView) view.findViewById(com.karumi.dexter.R.id.text);
                                    if (text != null) {
                                        missingId = com.karumi.dexter.R.id.title;
                                        TextView title = (TextView) view.findViewById(com.karumi.dexter.R.id.title);
                                        if (title != null) {
                                            missingId = torgo.guns.addons.R.id.toHelpBtn;
                                            ImageView toHelpBtn = (ImageView) view.findViewById(torgo.guns.addons.R.id.toHelpBtn);
                                            if (toHelpBtn != null) {
                                                // The root must be a LinearLayout, or this cast
                                                // throws ClassCastException.
                                                return new SingleModBinding((LinearLayout) view, actionProgress, adaptiveBannerContainer, backBtn,
                                                        downloadsRecycler, headerImage, screenTitle, text, title, toHelpBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if everything up to headerImage is found but screenTitle is not,
            // missingId is R.id.screenTitle, and the message names it.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
