/*
 * Feeds a RecyclerView with help rows from three parallel lists (questions, answers and image
 * resource ids), all indexed by the same adapter position. Each row is inflated from help_item,
 * and its four child views are collected into an ItemHelpBinding. Binding then writes the question
 * as the title, the answer as the body text, a one-based row number, and an optional header image
 * loaded through Picasso.
 */
package app.ui.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHelpBinding;

import com.squareup.picasso.Picasso;

import java.util.List;

import torgo.guns.addons.R;

public final class HelpAdapter extends RecyclerView.Adapter {
    /**
     * The answers and images lists must be at least as long as questions. getItemCount uses the
     * size of questions, and onBindViewHolder indexes all three lists by the same position.
     */
    public final List<String> questions;
    public final List<String> answers;
    public final List<Integer> images;

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up again.
     */
    public final class HelpViewHolder extends RecyclerView.ViewHolder {
        public final ItemHelpBinding binding;

        public HelpViewHolder(ItemHelpBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.help_item, parent, false);
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // id left in missingId names the missing view in the exception thrown below.
        int missingId = R.id.headerImage;
        ImageView headerImage = (ImageView) view.findViewById(R.id.headerImage);
        if (headerImage != null) {
            missingId = R.id.number;
            TextView number = (TextView) view.findViewById(R.id.number);
            if (number != null) {
                missingId = com.karumi.dexter.R.id.text;
                TextView text = (TextView) view.findViewById(com.karumi.dexter.R.id.text);
                if (text != null) {
                    missingId = com.karumi.dexter.R.id.title;
                    TextView title = (TextView) view.findViewById(com.karumi.dexter.R.id.title);
                    if (title != null) {
                        ItemHelpBinding binding = new ItemHelpBinding((ConstraintLayout) view, headerImage, number, text, title);
                        return new HelpViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HelpViewHolder holder = (HelpViewHolder) viewHolder;
        String q = this.questions.get(position);
        String a = this.answers.get(position);
        // A null entry in images makes this unboxing throw NullPointerException.
        int img = this.images.get(position);

        holder.binding.title.setText(q);
        holder.binding.text.setText(a);
        // Any value other than -1001 is handed to Picasso as a resource id. A value of -1001 hides
        // the header instead.
        if (img != -1001) {
            // A recycled row may have had its header removed by an entry without an image.
            holder.binding.headerImage.setVisibility(View.VISIBLE);
            Picasso.get().load(img).into(holder.binding.headerImage, null);
        } else {
            holder.binding.headerImage.setVisibility(View.GONE);
        }

        // Row numbers are one-based: position 0 shows "1" and position 4 shows "5".
        holder.binding.number.setText(String.valueOf(position + 1));
    }

    public HelpAdapter(List<String> questions, List<String> answers, List<Integer> images) {
        super();
        this.questions = questions;
        this.answers = answers;
        this.images = images;
    }


}
