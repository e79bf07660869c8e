/*
 * Holds the names of five fare fields as strings and moves them to and from a native object. toUGC
 * writes all five names into a new native handle in one call. fromUGC reads them back as one
 * comma-joined string and splits it in this fixed order: type, start fare range, start fare, fare
 * step, fare step range.
 */
package com.torrerio.analyst.trafficanalyst;

public class FareFieldInfo {

    private String fareTypeField;
    private String startFareRangeField;
    private String startFareField;
    private String fareStepField;
    private String fareStepRangeField;

    /**
     * Every name starts as an empty string, so the getters return non-null values before any
     * setter runs.
     */
    public FareFieldInfo() {
        fareTypeField = "";
        startFareRangeField = "";
        startFareField = "";
        fareStepField = "";
        fareStepRangeField = "";
    }

    /**
     * Copies the five string references from the given instance through the setters, so the
     * argument must not be null.
     */
    public FareFieldInfo(FareFieldInfo fareFieldInfo) {
        setFareStepField(fareFieldInfo.getFareStepField());
        setFareTypeField(fareFieldInfo.getFareTypeField());
        setStartFareField(fareFieldInfo.getStartFareField());
        setStartFareRangeField(fareFieldInfo.getStartFareRangeField());
        setFareStepRangeField(fareFieldInfo.getFareStepRangeField());
    }

    public String getFareTypeField() {
        return fareTypeField;
    }

    public void setFareTypeField(String fareTypeField) {
        this.fareTypeField = fareTypeField;
    }

    public String getStartFareRangeField() {
        return startFareRangeField;
    }

    public void setStartFareRangeField(String startFareRangeField) {
        this.startFareRangeField = startFareRangeField;
    }

    public String getStartFareField() {
        return startFareField;
    }

    public void setStartFareField(String startFareField) {
        this.startFareField = startFareField;
    }

    public String getFareStepField() {
        return fareStepField;
    }
    public String getFareStepRangeField() {
        return fareStepRangeField;
    }

    public void setFareStepRangeField(String fareStepRangeField) {
        this.fareStepRangeField = fareStepRangeField;
    }

    public void setFareStepField(String fareStepField) {
        this.fareStepField = fareStepField;
    }

    long toUGC() {
        // Each call allocates a new native handle and returns it to the caller; this object does
        // not keep it.
        long handle = FareFieldInfoNative.jni_New();
        FareFieldInfoNative.jni_SetAllToUGC(handle, fareTypeField, startFareRangeField, startFareField, fareStepField,fareStepRangeField);
        return handle;
    }

    // 原生层以逗号分隔返回五个字段名
    void fromUGC(long handle) {
        String fareFieldInfo =FareFieldInfoNative.jni_GetAllFromUGC(handle);
        // lastPoint trails cur by one comma, so each substring spans the text between two
        // neighbouring commas. For "a,b,c,d,e" the cuts are (0,1), (2,3), (4,5), (6,7) and the
        // tail from 8.
        int lastPoint = -1;
        // The string needs at least four commas, because with fewer of them indexOf returns -1 and
        // substring throws StringIndexOutOfBoundsException; a name containing a comma would split
        // into the next field.
        int cur = fareFieldInfo.indexOf(',');
        fareTypeField = fareFieldInfo.substring(lastPoint+1, cur);
        lastPoint = fareFieldInfo.indexOf(',', lastPoint + 1);
        cur = fareFieldInfo.indexOf(',', cur + 1);
        startFareRangeField =fareFieldInfo.substring(lastPoint + 1, cur);
        lastPoint = fareFieldInfo.indexOf(',', lastPoint + 1);
        cur = fareFieldInfo.indexOf(',', cur + 1);
        startFareField =fareFieldInfo.substring(lastPoint + 1, cur);
        lastPoint = fareFieldInfo.indexOf(',', lastPoint + 1);
        cur = fareFieldInfo.indexOf(',', cur + 1);
        fareStepField =fareFieldInfo.substring(lastPoint + 1, cur);
        lastPoint = fareFieldInfo.indexOf(',', lastPoint + 1);
        fareStepRangeField =fareFieldInfo.substring(lastPoint + 1);
    }
}
