/*
 * Base for this package's handle-owning classes; the static setIsDisposable forwards its object
 * and flag unchanged to the data package's version.
 */
package com.torrerio.analyst.spatialanalyst;

abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
    protected InternalHandleDisposable() {
    }

    public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable) {
        com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
    }
}
