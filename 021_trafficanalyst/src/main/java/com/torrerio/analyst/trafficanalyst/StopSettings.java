/*
 * Keeps an ordered list of StopSetting objects with index-checked access, copying and range
 * operations, and exchanges the whole list with native code. setToUGC creates one native container
 * and has each setting validate itself and write into it in order. getFromUGC reads native setting
 * handles back and builds a StopSetting from each.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

class StopSettings {

    private ArrayList<StopSetting> items;

    public StopSettings() {
        this.items = new ArrayList<StopSetting>();
    }

    public StopSettings(StopSettings other) {
        this.items = new ArrayList<StopSetting>();
        // Copies come from toArray, which builds new StopSetting objects through StopSetting's
        // validating copy constructor. Every source item must therefore hold a point dataset and
        // non-blank names.
        this.addRange(other.toArray());
    }

    public int getCount() {
        return this.items.size();
    }

    public StopSetting get(int index) {
        if (index < 0 || index >= this.getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        return this.items.get(index);
    }

    /**
     * Only the index is checked; the value is stored as given.
     */
    public void set(int index, StopSetting info) {
        if (index < 0 || index >= this.getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        this.items.set(index, info);
    }

    /**
     * Returns the new size; the first add returns 1.
     */
    public int add(StopSetting info) {
        if (info == null) {
            String message = InternalResource.loadString("transferLineSetting", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        this.items.add(info);
        return this.items.size();
    }

    public int addRange(StopSetting[] infoArray) {
        if (infoArray == null) {
            String message = InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // The array is scanned in full before anything is added, so one null leaves the list
        // untouched.
        boolean containsNull = false;
        for (int i = 0; i < infoArray.length; i++) {
            if (infoArray[i] == null) {
                containsNull = true;
                break;
            }
        }
        if (containsNull) {
            String message = InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        for (int i = 0; i < infoArray.length; i++) {
            this.items.add(infoArray[i]);
        }
        return infoArray.length;
    }

    public boolean remove(int index) {
        if (index < 0 || index >= this.getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        this.items.remove(index);
        return true;
    }

    public int removeRange(int index, int count) {
        // The start must name an existing item even when count is 0.
        if (index < 0 || index >= this.getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        if (index + count < 0 || index + count > this.getCount()) {
            String message = InternalResource.loadString("index+count", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        // Removes from the highest index down so earlier positions stay valid; index 0 and count 3
        // removes items 2, 1, 0.
        for (int i = index + count - 1; i >= index; i--) {
            this.items.remove(i);
        }
        return count;
    }

    public void clear() {
        this.items.clear();
    }

    public StopSetting[] toArray() {
        StopSetting[] tmp = new StopSetting[this.items.size()];
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = new StopSetting(this.items.get(i));
        }
        return tmp;
    }

    long setToUGC() {
        int count = this.items.size();
        // Each item's setToUGC runs its own check. An invalid item throws IllegalArgumentException
        // partway through, after the native container was created and earlier items were written.
        long StopHandle = StopSettingsNative.jni_New();
        for (int i = 0; i < count; i++) {
            this.items.get(i).setToUGC(StopHandle);
        }
        return StopHandle;
    }

    void getFromUGC(Datasource datasource, long handle) {
        long[] stopSettingHandles = StopSettingsNative.jni_GetHandls(handle);
        // Read settings are appended after any items already held; the list is not cleared first.
        for (int i = 0; i < stopSettingHandles.length; i++) {
            StopSetting stopSetting = new StopSetting();
            stopSetting.getFromUGC(datasource, stopSettingHandles[i]);
            this.items.add(stopSetting);
        }
    }
}
