// Stand-in for the Play Billing activity that shows the store's buy screen (never reached: the store answers cancelled).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
