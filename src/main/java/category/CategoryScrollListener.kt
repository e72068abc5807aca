/*
 * Appends further pages to a category list as the user scrolls down. The state lives in the
 * fragment. viewModel.categoryMods is a triple of the last page number, a flag that must be true
 * for another load, and the mods held so far. loadingMore blocks a second request while one is
 * pending.
 */
package category

import androidx.recyclerview.widget.RecyclerView
import com.garlatix.dalama.szeroeight.mod.library.CategoryFragment
import common.AppConfig

/** Loads the category's next page when the list is scrolled to its end, one page at a time. */
class CategoryScrollListener(private val fragment: CategoryFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val loaded = fragment.viewModel.categoryMods ?: return
        val adapter = recyclerView.adapter as? ModsAdapter ?: return
        // A load starts only on a downward scroll, with nothing pending, the flag set, and the
        // list unable to scroll further down.
        if (dy <= 0 || fragment.loadingMore || !loaded.second || recyclerView.canScrollVertically(1)) return
        fragment.loadingMore = true
        fragment.viewModel.loadCategoryMods(loaded.first + 1, fragment.requireContext(), {
            fragment.loadingMore = false
            val start = adapter.items.size
            // Drops the mods held before the request, so only the new page is added. With ads on,
            // each new mod is followed by a null ad slot.
            for (mod in fragment.viewModel.categoryMods?.third.orEmpty().drop(loaded.third.size)) {
                adapter.items.add(mod)
                if (AppConfig.showAds) {
                    adapter.items.add(null)
                }
            }
            // With 10 rows held and 5 new mods with ads on, start is 10 and 10 rows are inserted.
            adapter.notifyItemRangeInserted(start, adapter.items.size - start)
        }, {
            fragment.loadingMore = false
        })
    }
}
