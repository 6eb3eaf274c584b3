// Stand-in for the AIR runtime's FREWrongThreadException; no AIR runtime can be had here.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
    public FREWrongThreadException(String message) {
        super(message);
    }
}
