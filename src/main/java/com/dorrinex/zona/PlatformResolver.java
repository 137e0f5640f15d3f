package com.dorrinex.zona;

import com.badlogic.gdx.pay.PurchaseManager;

/**
 * Store access that a mobile launcher hands to the game. The desktop launcher has no store and
 * hands in none; the settings menu reaches it only on Android.
 */
public interface PlatformResolver {
    PurchaseManager getPurchaseManager();

    void requestPurchase(String productId);
}
