/*
 * Gives read-only access to one stop held by native code through a handle: its ID, stop ID, name,
 * alias and position. Every getter first checks that the handle is not zero, so calls after
 * dispose fail with IllegalStateException instead of reaching native code. dispose releases the
 * native object and drops the Java references.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Point2D;

public class StopInfo extends InternalHandleDisposable {
    private DatasetVector dataset;
    private com.torrerio.analyst.trafficanalyst.TransferAnalyst analyst = null;

    /**
     * The analyst reference is kept only until dispose clears it.
     */
    StopInfo(long handle, com.torrerio.analyst.trafficanalyst.TransferAnalyst analyst) {
        setHandle(handle, true);
        this.analyst = analyst;
    }

    public int getID() {
        if (getHandle() == 0L) {
            String message = InternalResource.loadString("getID()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return StopInfoNative.jni_GetID(getHandle());
    }

    public long getStopID() {
        if (getHandle() == 0L) {
            String message = InternalResource.loadString("getStopID()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return StopInfoNative.jni_GetStopID(getHandle());
    }

    public String getName() {
        if (getHandle() == 0L) {
            String message = InternalResource.loadString("getName()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return StopInfoNative.jni_GetName(getHandle());
    }

    public String getAlias() {
        if (getHandle() == 0L) {
            String message = InternalResource.loadString("getAlias()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return StopInfoNative.jni_GetAlias(getHandle());
    }

    public Point2D getPosition() {
        if (getHandle() == 0L) {
            String message = InternalResource.loadString("getPostion()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        // The native call fills the two slots in place, x into index 0 and y into index 1, and
        // they become the returned point.
        double[] point = new double[2];
        StopInfoNative.jni_GetPosition(getHandle(), point);
        return new Point2D(point[0], point[1]);
    }

    @Override
    protected void clearHandle() {
        this.dataset = null;
        this.analyst = null;
    }

    /**
     * Throws UnsupportedOperationException when the object is marked undisposable. A second call
     * on a disposable object does nothing, because the handle is already zero.
     */
    public void dispose() {
        if (!getIsDisposable()) {
            String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "networkanalyst_resources");
            throw new UnsupportedOperationException(message);
        }
        if (getHandle() != 0L) {
            StopInfoNative.jni_Delete(getHandle());
            setHandle(0L);
            clearHandle();
        }
    }
}
