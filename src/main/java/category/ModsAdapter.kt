/*
 * Shows a mixed list in which each non-null Mod is a title-and-image row and each null is a banner
 * slot. getItemViewType picks the holder kind from the item, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then either asks AdsHolder to load a banner into the slot or
 * fills the row and routes its tap to the listener. items is public and mutable, so callers such
 * as CategoryScrollListener append to it and must notify the adapter themselves.
 */
package category

import adsholder.AdsHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import banners.AdPlacement
import com.cleversolutions.ads.android.CASBannerView
import com.garlatix.dalama.szeroeight.mod.data.Mod
import com.garlatix.dalama.szeroeight.mod.data.mods.Category
import com.squareup.picasso.Picasso
import torgo.guns.addons.R

/**
 * Mod rows, and an ad slot for each null item. compact, tags and lifecycleOwner are the callers'
 * context; these rows need none of them.
 */
class ModsAdapter(
    val activity: FragmentActivity,
    val compact: Boolean,
    val items: ArrayList<Mod?>,
    val tags: List<Category>,
    val lifecycleOwner: LifecycleOwner,
    val listener: ModClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ModHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.mod_title)
        val image: ImageView = ViewCompat.requireViewById(view, R.id.mod_image)
    }

    class AdHolder(val banner: CASBannerView) : RecyclerView.ViewHolder(banner)

    override fun getItemCount() = items.size

    /**
     * Ad slots are null entries in the same list, so adapter positions count them alongside the
     * mods.
     */
    override fun getItemViewType(position: Int) = if (items[position] == null) AD else MOD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == AD) {
            // The ad layout's root must be a CASBannerView, or this cast throws.
            AdHolder(inflater.inflate(R.layout.item_category_ad, parent, false) as CASBannerView)
        } else {
            ModHolder(inflater.inflate(R.layout.item_category_mod, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mod = items[position]
        if (holder is AdHolder) {
            // A banner load is requested every time an ad slot is bound, including when a recycled
            // slot is bound again.
            AdsHolder.get().loadBanners(AdPlacement.TAGS_BANNER, activity, listOf(holder.banner)) {}
        } else if (holder is ModHolder && mod != null) {
            holder.title.text = mod.title.text
            // An empty image url skips the Picasso request and leaves the image view untouched.
            if (mod.titleImage.isNotEmpty()) {
                Picasso.get().load(mod.titleImage).into(holder.image)
            }
            // The click listener is replaced on each bind, so a recycled row reports the mod it
            // currently shows.
            holder.itemView.setOnClickListener { listener.loadModData(mod) }
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val MOD = 0
        const val AD = 1
    }
}
