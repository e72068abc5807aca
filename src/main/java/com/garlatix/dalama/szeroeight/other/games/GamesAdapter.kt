/*
 * Keeps a snapshot of the games LiveData in shown and redraws the whole list whenever it changes.
 * Observation starts when the adapter is attached to a RecyclerView, using that view tree's
 * lifecycle owner, and stops when it is detached. The list therefore only tracks updates while
 * attached.
 */
package com.garlatix.dalama.szeroeight.other.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlatix.dalama.szeroeight.R
import com.garlatix.dalama.szeroeight.other.games.data.Game
import com.squareup.picasso.Picasso

/** Rows of games (image and title); a tap hands the game to onTap. Shows the list while the view holding it lives. */
class GamesAdapter(
    private val games: LiveData<List<Game>>,
    private val onTap: (Game) -> Unit
) : RecyclerView.Adapter<GamesAdapter.GameHolder>() {

    private var shown: List<Game> = emptyList()

    private val observer = Observer<List<Game>> {
        shown = it
        // A new list may differ in any way, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The RecyclerView must already sit in a view tree that has a lifecycle owner, as a
        // fragment's view does; otherwise the !! throws.
        games.observe(ViewTreeLifecycleOwner.get(recyclerView)!!, observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        games.removeObserver(observer)
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GameHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false)
    )

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val game = shown[position]
        holder.title.text = game.title
        // Picasso rejects an empty path but accepts null and makes no request, so an empty image
        // string is turned into null.
        Picasso.get().load(game.image.ifEmpty { null }).into(holder.image)
        holder.itemView.setOnClickListener { onTap(game) }
    }

    class GameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.game_title)
        val image: ImageView = ViewCompat.requireViewById(view, R.id.game_image)
    }
}
