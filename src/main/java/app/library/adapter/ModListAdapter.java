/*
 * Feeds a RecyclerView with one row per Mod in modList. onCreateViewHolder inflates library_item
 * and wraps its four required views in a LibraryItemBinding, and onBindViewHolder fills a recycled
 * row from the mod at its position. Each bind styles the action button by whether the mod is for
 * subscribers and by the app-wide MyApplication.userHasSub flag. It also loads or clears the
 * header image through Picasso and attaches fresh click listeners that hand the mod to
 * clickInterface. modList is held by reference, so a change to it shows only after the adapter is
 * notified.
 */
package app.library.adapter;

import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LibraryItemBinding;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.ModList;

import com.squareup.picasso.Picasso;

import torgo.guns.addons.R;

public final class ModListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every getItemCount and bind; the position given to onBindViewHolder is used directly
     * as an index into it.
     */
    public final ModList modList;
    public final ModActionCallback clickInterface;

    /**
     * Initialize the dataset of the Adapter
     */
    public ModListAdapter(final ModList modList, final ModActionCallback clickInterface) {
        super();
        this.modList = modList;
        this.clickInterface = clickInterface;
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        return modList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a ModViewHolder.
        final ModViewHolder viewHolder = (ModViewHolder) holder;
        final Mod mod = modList.get(position);
        // Both branches set the text, tag visibility and color, since a recycled row may still
        // carry the other branch's styling.
        if (mod.getForSubUser()) {
            viewHolder.binding.premiumTag.setVisibility(View.VISIBLE);
            viewHolder.binding.actionBtn.setText(R.string.library_item_btn_prem);
            final Resources resources = MyApplication.getInstance().getResources();
            // From API 23 (M) getColor takes a theme, passed as null here; older releases only
            // have the one-argument form.
            final int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(R.color.purple, null)
                    : resources.getColor(R.color.purple);
            viewHolder.binding.actionBtn.setBackgroundColor(color);
        } else {
            viewHolder.binding.premiumTag.setVisibility(View.GONE);
            viewHolder.binding.actionBtn.setText(R.string.library_item_btn);
            final Resources resources = MyApplication.getInstance().getResources();
            final int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(R.color.teal, null)
                    : resources.getColor(R.color.teal);
            viewHolder.binding.actionBtn.setBackgroundColor(color);
        }
        // premium users get the regular button text on premium mods
        if (mod.getForSubUser() && MyApplication.userHasSub) {
            // Only the text is replaced here; the purple color and the visible premium tag set
            // above stay.
            viewHolder.binding.actionBtn.setText(R.string.library_item_btn);
        }
        viewHolder.binding.title.setText(mod.getTitle().getText());
        // The header image is loaded only when the image address is non-empty; otherwise a
        // recycled row's image, or its pending load, is cleared.
        if (mod.getTitleImage().length() > 0) {
            Picasso.get().load(mod.getTitleImage()).into(viewHolder.binding.headerImage, null);
        } else {
            Picasso.get().cancelRequest(viewHolder.binding.headerImage);
            viewHolder.binding.headerImage.setImageDrawable(null);
        }
        // Listeners are replaced on each bind so a recycled row never reports the mod it showed
        // before.
        viewHolder.binding.getRoot().setOnClickListener(new ModItemClickListener(clickInterface, mod));
        viewHolder.binding.actionBtn.setOnClickListener(new ModActionClickListener(clickInterface, mod));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so layout params are resolved against it.
        final View view = inflater.inflate(R.layout.library_item, parent, false);
        // missingId always holds the id of the view about to be looked up. If actionBtn is found
        // but headerImage is null, it is R.id.headerImage when control falls through to the throw.
        int missingId = R.id.actionBtn;
        final AppCompatButton actionBtn = (AppCompatButton) view.findViewById(R.id.actionBtn);
        if (actionBtn != null) {
            missingId = R.id.headerImage;
            final ImageView headerImage = (ImageView) view.findViewById(R.id.headerImage);
            if (headerImage != null) {
                missingId = R.id.premiumTag;
                final ImageView premiumTag = (ImageView) view.findViewById(R.id.premiumTag);
                if (premiumTag != null) {
                    missingId = com.karumi.dexter.R.id.title;
                    final TextView title = (TextView) view.findViewById(com.karumi.dexter.R.id.title);
                    if (title != null) {
                        // The layout root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        final LibraryItemBinding binding = new LibraryItemBinding((FrameLayout) view, actionBtn,
                                headerImage, premiumTag, title);
                        return new ModViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message names the first
        // missing view's resource.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter; it stores only
     * the binding whose root is the row view.
     */
    public final class ModViewHolder extends RecyclerView.ViewHolder {
        public final LibraryItemBinding binding;

        public ModViewHolder(final LibraryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
