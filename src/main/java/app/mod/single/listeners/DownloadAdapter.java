/*
 * Shows a list of DownloadFile entries in a RecyclerView, one downloads_item row each, with the
 * file's name, a 1-based position and an action button. Each button's click goes to a
 * DownloadClickListener built from the shared OnDownloadClickListener and that row's file.
 * disableButtons and enableButtons set the loading flag and rebind every row, so all buttons
 * follow it together.
 */
package app.mod.single.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DownloadItemBinding;

import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;


import java.util.List;

import torgo.guns.addons.R;

public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * The reference is stored, not copied, so later changes to this list show only after a notify
     * call.
     */
    public final List<DownloadFile> files;
    public final OnDownloadClickListener clickListener;
    // While true, the item buttons are disabled.
    public boolean loading;

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;

        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public DownloadAdapter(List<DownloadFile> files, OnDownloadClickListener clickInterface) {
        this.files = files;
        this.clickListener = clickInterface;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        DownloadFile file = this.files.get(position);
        holder.binding.titleText.setText(file.getName());
        // position starts at 0, so the first row shows 1 and the tenth shows 10.
        holder.binding.countText.setText(String.valueOf(position + 1));
        // Read only at bind time, so a new loading value reaches rows that are already shown only
        // once they are rebound.
        holder.binding.actionButton.setEnabled(!this.loading);
        // A new listener on each bind ties the button to this row's current file, replacing
        // whatever a recycled holder had before.
        holder.binding.actionButton.setOnClickListener(new DownloadClickListener(this.clickListener, file));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.downloads_item, parent, false);
        // missingId always holds the id of the view being looked up, so the exception names the
        // first view not found; a layout with actionBtn but no count reports the name of
        // R.id.count.
        int missingId = R.id.actionBtn;
        AppCompatButton actionButton = (AppCompatButton) view.findViewById(R.id.actionBtn);
        if (actionButton != null) {
            missingId = R.id.count;
            TextView countText = (TextView) view.findViewById(R.id.count);
            if (countText != null) {
                missingId = com.karumi.dexter.R.id.title;
                TextView titleText = (TextView) view.findViewById(com.karumi.dexter.R.id.title);
                if (titleText != null) {
                    DownloadItemBinding binding = new DownloadItemBinding((ConstraintLayout) view, actionButton, countText, titleText);
                    return new DownloadViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void disableButtons() {
        this.loading = true;
        // notifyDataSetChanged rebinds every row, so each button reads the new flag through
        // setEnabled.
        notifyDataSetChanged();
    }

    public final void enableButtons() {
        this.loading = false;
        notifyDataSetChanged();
    }
}
