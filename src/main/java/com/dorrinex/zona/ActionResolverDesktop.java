/*
 * Desktop implementation with no real services: the banner calls do nothing, and the purchase,
 * interstitial and analytics calls only print a fixed line to standard output.
 */
package com.dorrinex.zona;

public class ActionResolverDesktop implements ActionResolver {

    public void showBanner(){}

    @Override
    public void restorePurchase() {
        System.out.println("restorePurchase");
    }

    @Override
    public void buyItem(int amount) {
        System.out.println("buyItem");
    }

    public void hideBanner(){

    }
    public void yandexEvent(String eventName, String eventParameters){
        // The event name and parameters are ignored; only a fixed test line is printed.
        System.out.println("Test ANALITIKA");
    }
    @Override
    public void showOrLoadInterstital() {
        System.out.println("showOrLoadInterstital()");
    }
}
