/*
 * Reads the games list once from the database when the view model is created and publishes it as
 * read-only LiveData.
 */
package com.garlatix.dalama.szeroeight.other.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlatix.dalama.szeroeight.general.firebase.GamesTypeIndicator
import com.garlatix.dalama.szeroeight.other.games.data.Game
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/** The games list, read once from the database's "games" node; empty until the database answers. */
class GamesViewModel : ViewModel() {

    private val loaded = MutableLiveData<List<Game>>(emptyList())

    val games: LiveData<List<Game>> get() = loaded

    /**
     * A single value event fires once, so later changes to the node are not picked up while this
     * view model lives.
     */
    init {
        FirebaseDatabase.getInstance().getReference("games")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A missing node yields null, which orEmpty turns into an empty list. Firebase
                    // delivers this callback on the main thread, so value can be set directly.
                    loaded.value = snapshot.getValue(GamesTypeIndicator()).orEmpty()
                }
            })
    }
}
