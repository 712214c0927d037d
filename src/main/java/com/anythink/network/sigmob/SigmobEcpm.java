/*
 * Holds an eCPM value and its currency as strings, fixed at construction and exposed only through
 * getters.
 */
package com.anythink.network.sigmob;

public class SigmobEcpm {
    private String ecpm;
    private String currency;

    public SigmobEcpm(String ecpm, String currency) {
        this.ecpm = ecpm;
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEcpm() {
        return ecpm;
    }
}
