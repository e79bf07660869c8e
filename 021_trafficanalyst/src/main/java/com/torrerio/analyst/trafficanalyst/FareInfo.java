/*
 * Holds the numeric values of one fare: an integer type plus start fare range, start fare, fare
 * step and fare step range. The package-private constructor sets them, and code outside the
 * package can only read them through the getters.
 */
package com.torrerio.analyst.trafficanalyst;

public class FareInfo {

    int type = 0;
    double startFareRange = 0.0;
    double startFare = 0.0;
    double fareStep = 0.0;
     double fareStepRange = 0.0;

    FareInfo(int type, double startFareRange, double startFare, double fareStep, double fareStepRange) {
        this.type = type;
        this.startFareRange = startFareRange;
        this.startFare = startFare;
        this.fareStep = fareStep;
        this.fareStepRange = fareStepRange;
    }

    public int  getType(){
        return type;
    }
    public double getStartFareRange(){
      return  startFareRange;
    }
    public double getStartFare(){
        return  startFare;
    }
    public double getFareStep(){
       return  fareStep;
    }
    public  double getFareStepRange(){
        return fareStepRange;
    }
}
