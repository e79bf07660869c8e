/*
 * Keeps an ordered list of StopSetting objects. It has the same index checks, exceptions with
 * InternalResource messages, copying toArray and copy constructor as RelationSettingList. It has
 * one native kind: createHandle fills a set from StopSettingsNative, and loadStops reads settings
 * back from one. Unlike RelationSettingList's load methods, loadStops appends to the existing
 * contents.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

/**
 * 站点设置集合
 */
class StopSettingList {
	private ArrayList<StopSetting> stopSettings = new ArrayList<StopSetting>();

	public StopSettingList() {

	}
	
	public StopSettingList(StopSettingList temp){
		// toArray gives fresh StopSetting objects, so the new list shares no element references
		// with temp.
		this.addStopSettings(temp.toArray());
	}



    public int getCount(){
        return this.stopSettings.size();
    }


    public StopSetting getStopSetting(int index){
        if((index >= 0) && (index < getCount())){
            return this.stopSettings.get(index);
        }else{
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
        }
    }

    public void setStopSetting(int index, StopSetting setting){
        if((index >= 0) && (index < getCount())){
            // Only the index is checked here; the setting is stored as given.
            this.stopSettings.set(index, setting);
        }else{
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
        }
    }

    public int addStopSetting(StopSetting stopSetting){
        if(stopSetting == null){
			throw new NullPointerException(InternalResource.loadString("transferLineSetting", "Global_ArgumentNull", "networkanalyst_resources"));
		}
        this.stopSettings.add(stopSetting);
        // Returns the size after the add; adding to an empty list returns 1.
        return this.stopSettings.size();
        
    }

    public int addStopSettings(StopSetting[] settings){
        if(settings == null){
			throw new NullPointerException(InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources"));
		}

	    // All elements are checked first, so a null anywhere adds nothing.
	    boolean isNull = false;
        for(int i = 0; i < settings.length; i++){
            if(settings[i] == null){
                isNull = true;
                break;
            }
        }

        if(isNull){
			throw new NullPointerException(InternalResource.loadString("transferLineSettings", "Global_ArgumentNull", "networkanalyst_resources"));
		}
        for(int i = 0; i < settings.length; i++){
            this.stopSettings.add(settings[i]);
        }
        // Returns the number added, which differs from the new size when the list was not empty.
        return settings.length;
    }

    public boolean removeStopSetting(int index){
        if((index >= 0) && (index < getCount())){
            stopSettings.remove(index);
        }else{
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
        }
        return true;
    }
    
	public int removeRange(int index, int count){
		// index must be an existing position, so an empty list always throws here.
		if((index >= 0) && (index < getCount())){
            int rangeEnd = index + count;
			if((rangeEnd >= 0) && (rangeEnd <= getCount())){
				// Removing back to front keeps earlier indices valid; index 0, count 2 removes
				// position 1, then position 0.
				for(int i = rangeEnd - 1; i >= index; i--){
					stopSettings.remove(i);
				}
			}else{
				throw new IndexOutOfBoundsException(InternalResource.loadString("index+count", "Global_IndexOutOfBounds", "networkanalyst_resources"));
			}
        }else{
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
        }
        return count;
    }
	
    public void clear(){
        this.stopSettings.clear();
    }

    public StopSetting[] toArray(){
        StopSetting[] settings = new StopSetting[this.stopSettings.size()];
        for(int i = 0; i < settings.length; i++){
            settings[i] = new StopSetting(this.stopSettings.get(i));
        }
        return settings;
    }
    
    /**
     * Every stop writes itself into the one native set, whose handle is returned.
     */
    long createHandle() {
        int count = this.stopSettings.size();
        long setList = StopSettingsNative.jni_New();
        for (int i = 0; i < count; i++) {
            stopSettings.get(i).setToUGC(setList);
        }
        return setList;
    }

	/**
	 * Existing entries are kept: loading three handles into a list of two leaves five settings.
	 */
	void loadStops(Datasource datasource, long setList) {
		long[] indices = StopSettingsNative.jni_GetHandls(setList);
		for (int i = 0; i< indices.length; i++)
		{
			StopSetting setting = new StopSetting();
			setting.getFromUGC(datasource, indices[i]);
			stopSettings.add(setting);
		}
	}
}
