// Stand-in for the AIR runtime's FREObject: an ActionScript value of type String, Boolean, int or
// Number. Reading it as another type throws FRETypeMismatchException, as in AIR.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    /**
     * These factories and the getters below never throw FREWrongThreadException, whereas the AIR
     * runtime throws it when an FREObject is made or read off the thread of the native call.
     */
    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString()
            throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (value != null && !(value instanceof String)) {
            throw mismatch("String");
        }
        return (String) value;
    }

    public int getAsInt()
            throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Integer)) {
            throw mismatch("int");
        }
        return (Integer) value;
    }

    public boolean getAsBool()
            throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Boolean)) {
            throw mismatch("Boolean");
        }
        return (Boolean) value;
    }

    public double getAsDouble()
            throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        if (!(value instanceof Number)) {
            throw mismatch("Number");
        }
        return ((Number) value).doubleValue();
    }

    private FRETypeMismatchException mismatch(String wanted) {
        return new FRETypeMismatchException("cannot read " + this + " as " + wanted);
    }

    /** Host side: the value as ActionScript would trace it, strings in double quotes. */
    @Override
    public String toString() {
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
