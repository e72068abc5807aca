package viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.garlatix.dalama.szeroeight.general.MyApplication
import com.garlatix.dalama.szeroeight.mod.data.Mod
import sdk.offers.Offers

/** State the paywall screens share with the activity: where to go once they are done. */
class SharedViewModel : ViewModel() {
    var pendingOptions: Any? = null
    var openedMod: Mod? = null

    fun purchase(product: Offers.Package, onSuccess: () -> Unit, onError: () -> Unit, activity: Activity) {
        Offers.purchase(activity, product) { purchased ->
            if (purchased) {
                MyApplication.userHasSub = true
                onSuccess()
            } else {
                onError()
            }
        }
    }
}
