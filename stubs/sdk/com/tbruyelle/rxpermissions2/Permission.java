package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' result, which no registry serves: one permission and whether the
 * user granted it.
 */
public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
