/*
 * Feeds a RecyclerView with one bare ImageView per drawable id, each 160 dp wide and as tall as
 * the parent. The scale type is fixed when the view is created, since binding only swaps the
 * drawable.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Shows drawables by resource id; mode 1 shows each image whole, any other mode crops it to fill. */
class ImageAdapter(private val images: List<Int>, private val mode: Int) :
    RecyclerView.Adapter<ImageAdapter.Holder>() {

    /**
     * The ImageView is itself the item view, so no layout is inflated.
     */
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        /**
         * Converts 160 dp to pixels and truncates: a density of 2.625 gives 420.
         */
        val width = (160 * parent.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = if (mode == 1) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.setImageResource(images[position])
    }

    override fun getItemCount() = images.size
}
