package com.igexin.sdk;

/**
 * Stand-in for the Getui push SDK's Tag (not served here; push services are not rebuilt): a named
 * tag that pushes can be addressed to.
 */
public class Tag {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
