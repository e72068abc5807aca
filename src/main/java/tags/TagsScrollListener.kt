/*
 * Pages a tag's mod list while scrolling. When the user scrolls down at the end of the list and
 * the last page had mods, it asks the view model for the next page, then appends only the newly
 * loaded mods to the adapter.
 */
package tags

import androidx.recyclerview.widget.RecyclerView
import category.ModsAdapter
import com.garlatix.dalama.szeroeight.mod.single.tags.TagsFragment

/** Loads the tag's next page when the list is scrolled to its end, one page at a time. */
class TagsScrollListener(private val fragment: TagsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val tagId = fragment.navArgs.tagId.toString()
        val loaded = fragment.viewModel.tagMods[tagId] ?: return
        val adapter = recyclerView.adapter as? ModsAdapter ?: return
        // Skips upward scrolls, a load already running, a tag whose last page came back empty, and
        // any position that is not the end. loadingMore keeps this to one request at a time.
        if (dy <= 0 || fragment.loadingMore || !loaded.second || recyclerView.canScrollVertically(1)) return
        fragment.loadingMore = true
        fragment.viewModel.loadTagMods(tagId, loaded.first + 1, fragment.requireContext(), {
            fragment.loadingMore = false
            val start = adapter.items.size
            // The view model keeps the mods of all pages, so drop(start) takes only the new ones:
            // with 20 shown and a page of 20, items 20 to 39 are added and (20, 20) is notified.
            adapter.items.addAll(fragment.viewModel.tagMods[tagId]?.third.orEmpty().drop(start))
            adapter.notifyItemRangeInserted(start, adapter.items.size - start)
        }, {
            fragment.loadingMore = false
        })
    }
}
