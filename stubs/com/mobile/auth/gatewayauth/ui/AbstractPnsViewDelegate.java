// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): fills the custom layout of the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Only onViewCreated is declared here; the SDK's class also offers helpers such as findViewById
 * and getRootView.
 */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
