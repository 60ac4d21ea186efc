// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3), written from this app's
// calls only: the answer for one permission, as requestEach emits it.
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
