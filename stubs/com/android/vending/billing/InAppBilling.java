// Stand-in for Google Play's in-app billing: answers unpaid unless a test's own call says paid.
package com.android.vending.billing;

public class InAppBilling {
    private static boolean paid;

    public static boolean purchase(String productId) { return paid; }

    public static void answerPaidForTests(boolean answer) { paid = answer; }
}
