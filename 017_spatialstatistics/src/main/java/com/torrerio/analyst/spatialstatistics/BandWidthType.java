package com.torrerio.analyst.spatialstatistics;

/**
 * 地理加权回归中输出带宽的类型。
 *
 */
public class BandWidthType extends com.torrerio.data.Enum {
   /**
    * AIC corrected. The corrected Akaike Information Criterion is used to determine the optimal bandwidth.
    */
    public static final BandWidthType AICC = new BandWidthType(1, 1);
    /**
     * Cross Validation. Cross-Validation is used to determine the optimal bandwidth.
     */
    public static final BandWidthType CV = new BandWidthType(2, 2);
    /**
     * BandWidth. The bandwidth value is specified by the user.
     */
    public static final BandWidthType BANDWIDTH = new BandWidthType(3, 3);
    
    /**
     * The first value is the Java ordinal. The second is the code InternalEnum.getUGCValue hands
     * to native code. Both run 1 to 3 here.
     */
    private BandWidthType(int bandWidthType, int bandWidthUGCType) {
        super(bandWidthType, bandWidthUGCType);        
    }
    
}
