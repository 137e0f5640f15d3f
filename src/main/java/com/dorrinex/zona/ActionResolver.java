/*
 * Declares platform services for banner and interstitial ads, purchases and analytics events, so
 * each platform can supply its own implementation.
 */
package com.dorrinex.zona;

public interface ActionResolver {
    public void showBanner();
    public void hideBanner();

    public void showOrLoadInterstital();
    public void restorePurchase();
    public void buyItem(int amount);

    public void yandexEvent(String eventName, String eventParameters);
}
