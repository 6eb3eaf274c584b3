// Stand-in for the AIR runtime's FREInvalidObjectException; no AIR runtime can be had here.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
    public FREInvalidObjectException(String message) {
        super(message);
    }
}
