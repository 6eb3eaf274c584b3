// Stand-in for the AIR runtime's FRETypeMismatchException; no AIR runtime can be had here.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
    public FRETypeMismatchException(String message) {
        super(message);
    }
}
