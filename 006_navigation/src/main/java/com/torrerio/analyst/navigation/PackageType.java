package com.torrerio.analyst.navigation;

/**
 * A type of the PackageType enum definition package information.
 */
public class PackageType extends com.torrerio.data.Enum {
    /**
     * Line information to be packaged
     */
    public final static PackageType PACKER_LINE = new PackageType(2, 2);

    /**
     * Topology diagram information to be packaged
     */
    public final static PackageType PACKER_TOPO = new PackageType(5, 5);

    /**
     * Guide data information to be packaged
     */
    public final static PackageType PACKER_GUIDE = new PackageType(6, 6);

    /**
     * Private so only the three constants above exist. Each passes the same number as both value
     * and code.
     */
    private PackageType(int value, int code) {
        super(value, code);
    }
}
