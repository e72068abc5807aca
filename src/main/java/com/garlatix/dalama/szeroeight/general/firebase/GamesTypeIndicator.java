/*
 * Captures the generic type List of Game subtypes for Firebase snapshot deserialization.
 */
package com.garlatix.dalama.szeroeight.general.firebase;

import com.google.firebase.database.GenericTypeIndicator;
import com.garlatix.dalama.szeroeight.other.games.data.Game;

import java.util.List;

/**
 * Subclassing preserves the erased type argument at runtime.
 */
public final class GamesTypeIndicator extends GenericTypeIndicator<List<? extends Game>> {
}
