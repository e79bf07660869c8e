/*
 * Reads one supply center's allocation result from a native object: type, node ID, maximum weight,
 * resource value, total and average weight, demand node count and remaining resource value. Each
 * getter first checks that the handle is nonzero and throws IllegalStateException otherwise. It
 * then makes a fresh native call, so nothing is cached on the Java side. dispose frees the native
 * object only when this object is marked disposable.
 */
package com.torrerio.analyst.networkanalyst;

/**
 * 供给资源分配结果类。
 */
public class SupplyResult extends InternalHandleDisposable{
    SupplyResult(long handle) {
        // The constructor is package-private, so results are created only inside this package,
        // from an existing native handle.
        super.setHandle(handle, false);
    }

    /**
     * 获取包含供给结点信息的供给中心类型。
     *
     * @return 供给中心类型。
     */
    public SupplyCenterType getType() {
        // The same zero-handle guard opens each getter, with the method name passed to the message
        // lookup.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetType()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }

        // The native side returns the type as an int, which EnumParser maps to the matching
        // SupplyCenterType constant.
        int intType = SupplyResultNative.jni_getType(getHandle());
        // 处理下枚举类型
        return (SupplyCenterType) EnumParser.parse(SupplyCenterType.class, intType);
    }

    /**
     * @return 供给结点的 ID。
     */
    public int getID() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetID()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getID(this.getHandle());
    }

    /**
     * @return 最大容量。
     */
    public double getMaxWeight() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetMaxWeight()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getMaxWeight(this.getHandle());
    }

    /**
     * @return 资源值。
     */
    public double getResourceValue() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetResourceValue()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getResourceValue(this.getHandle());
    }

    /**
     * @return 返回总权重。
     */
    public double getTotalWeights() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetTotalWeights()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getTotalWeights(this.getHandle());
    }

    /**
     * @return 需求结点的数量。
     */
    public int getDemandCount() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetDemandCount()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getDemandCount(this.getHandle());
    }

    /**
     * @return 实际消耗后剩余的资源值。
     */
    public double getActualResourceValue() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetActualResourceValue()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getActualResourceValue(this.getHandle());
    }

    /**
     * @return 平均权重。
     */
    public double getAverageWeight() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("GetAverageWeight()", "Handle_ObjectHasBeenDisposed", "networkanalyst_resources");
            throw new IllegalStateException(message);
        }
        return SupplyResultNative.jni_getAverageWeight(this.getHandle());
    }

    public void dispose() {
        // A non-disposable result throws UnsupportedOperationException even if its handle is
        // already zero.
        if (!this.getIsDisposable()) {
            String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "networkanalyst_resources");
            throw new UnsupportedOperationException(message);
        }
        // A second call finds the handle at zero and does nothing, so this method deletes the
        // native object at most once. Afterwards each getter throws IllegalStateException.
        if (getHandle() != 0) {
            SupplyResultNative.jni_Delete(getHandle());
            setHandle(0);
            this.clearHandle();
        }
    }
}
