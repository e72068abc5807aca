/*
 * ViewModel keeping the latest ModResponse in observable LiveData, which lasts as long as the
 * ViewModel.
 */
package app.billing.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlatix.dalama.szeroeight.mod.data.ModResponse;

public final class ModsViewModel extends ViewModel {
    public final MutableLiveData<ModResponse> modsLiveData = new MutableLiveData<>();
}
