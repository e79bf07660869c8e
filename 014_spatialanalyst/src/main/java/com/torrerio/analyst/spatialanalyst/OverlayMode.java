/*
 * Defines a closed set of seven overlay modes as constants of a base Enum class, each built with
 * two integer codes that match one another, numbered 0 to 6.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

class OverlayMode extends Enum {
    /**
     * Being private, this constructor keeps the constants below as the only instances.
     */
    private OverlayMode(int value, int ugcValue) {
        super(value, ugcValue);
    }



    public static final OverlayMode CLIP = new OverlayMode(0, 0);


    public static final OverlayMode ERASE = new OverlayMode(1, 1);


    public static final OverlayMode IDENTITY = new OverlayMode(2, 2);


    public static final OverlayMode INTERSECT = new OverlayMode(3, 3);


    public static final OverlayMode SYMMETRIC = new OverlayMode(4, 4);


    public static final OverlayMode UNION = new OverlayMode(5, 5);


    public static final OverlayMode UPDATE = new OverlayMode(6, 6);

}
