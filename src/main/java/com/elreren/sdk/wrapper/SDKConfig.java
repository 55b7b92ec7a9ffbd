/*
 * Holds one process-wide string in an instance created on the first getInstance() call; it reads
 * as empty until setExternalData is called, and each set replaces the whole value.
 */
package com.elreren.sdk.wrapper;

/**
 * Settings the game passes through to the SDK side; cpExtJson in the init result comes from here.
 */
public class SDKConfig {
    private static SDKConfig _instance;
    private String _externalData = "";

    public static SDKConfig getInstance() {
        if(_instance == null) {
            _instance = new SDKConfig();
        }
        return _instance;
    }

    public void setExternalData(String externalData) {
        _externalData = externalData;
    }

    public String getExternalData() {
        return _externalData;
    }
}
