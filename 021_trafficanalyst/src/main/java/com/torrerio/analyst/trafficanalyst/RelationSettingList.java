/*
 * Keeps an ordered list of RelationSetting objects. Index checks and null checks throw exceptions
 * whose messages come from InternalResource. toArray returns new RelationSetting objects built
 * from each element, and the copy constructor builds on it, so a copied list does not hold the
 * source's element references. Three create methods open a native set through
 * RelationSettingsNative and have every element write itself into it. The matching load methods
 * replace the list with settings read back from a native set's handles.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

/**
 * 关联设置集合
 */
class RelationSettingList {
	private ArrayList<RelationSetting> relationSettings = new ArrayList<RelationSetting>();

	public RelationSettingList() {

	}
	
	public RelationSettingList(RelationSettingList temp){
		// Going through toArray fills the new list with freshly built settings rather than shared
		// references; a null temp fails with NullPointerException at this call.
		this.addRelationSettings(temp.toArray());
	}



    public int getCount() {
		return this.relationSettings.size();
	}


	public RelationSetting getRelationSetting(int index) {
		if (index >= 0 && index < getCount()) {
			return this.relationSettings.get(index);
		} else {
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
		}
	}

	public void setRelationSetting(int index, RelationSetting setting) {
		if(setting == null){
			throw new NullPointerException(InternalResource.loadString("transferRelationSetting", "Global_ArgumentNull", "networkanalyst_resources"));
		}
		if (index >= 0 && index < getCount()) {

			this.relationSettings.set(index, setting);
		} else {
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
		}
	}

	public int addRelationSetting(RelationSetting setting) {
		if(setting == null){
			throw new NullPointerException(InternalResource.loadString("transferRelationSetting", "Global_ArgumentNull", "networkanalyst_resources"));
		}
		this.relationSettings.add(setting);
		// Returns the count after the add, not the position of the new element; adding to a list
		// of 2 returns 3.
		return this.relationSettings.size();
	}


	public int addRelationSettings(RelationSetting[] settings) {
		if(settings == null){
			throw new NullPointerException(InternalResource.loadString("transferRelationSettings", "Global_ArgumentNull", "networkanalyst_resources"));
		}

		// Every element is checked before any is added, so a null anywhere in the array leaves the
		// list unchanged.
		boolean isNull = false;
		for(int i = 0; i < settings.length; i++){
			if(settings[i] == null){
				isNull = true;
				break;
			}
		}
		if(isNull){
			throw new NullPointerException(InternalResource.loadString("transferRelationSettings", "Global_ArgumentNull", "networkanalyst_resources"));
		}
		for(int i = 0; i < settings.length; i++)
		{
			this.relationSettings.add(settings[i]);
		}
		// Returns how many were added, not the new size: adding 3 to a list of 2 returns 3.
		return settings.length;
	}

	public boolean removeRelationSetting(int index)
	{
		if(index >= 0 && index < getCount()) {
			relationSettings.remove(index);
		} else {
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
		}
		// Failure is reported only by exception, so this returns true whenever it returns.
		return true;
	}

	public int removeRange(int index, int count)
	{
		// index must name an existing element, so on an empty list this throws even when count is
		// 0.
		if (index >= 0 && index < getCount()) {
			int rangeEnd = index + count;
			if (rangeEnd >= 0 && rangeEnd <= getCount()) {
				// Removing from the back keeps lower indices stable; index 1, count 2 on four
				// items removes position 2, then 1, leaving the original items 0 and 3.
				for (int i = rangeEnd - 1; i >= index; i--) {
					relationSettings.remove(i);
				}
			} else {
				throw new IndexOutOfBoundsException(InternalResource.loadString("index+count", "Global_IndexOutOfBounds", "networkanalyst_resources"));
			}
		}else {
			throw new IndexOutOfBoundsException(InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources"));
		}
		// Echoes the count argument as given.
		return count;
	}

	public void clear() {
		this.relationSettings.clear();
	}

	public RelationSetting[] toArray() {
		RelationSetting[] settings = new RelationSetting[this.relationSettings.size()];
		for(int i = 0; i < settings.length; i++){
			settings[i] = new RelationSetting(this.relationSettings.get(i));
		}
		return settings;
	}


	/**
	 * Each element writes into the same native set, and the handle of that set is returned to the
	 * caller.
	 */
	long createHandle() {
		int count = this.relationSettings.size();
		long setList = RelationSettingsNative.jni_RelationNew();
		for (int i = 0; i < count; i++) {
			relationSettings.get(i).setRelationToUGC(setList);
		}
		return setList;
	}
	long createStopAndExitHandle() {
		int count = this.relationSettings.size();
		long setList = RelationSettingsNative.jni_StopAndExitNew();
		for (int i = 0; i < count; i++) {
			relationSettings.get(i).setStopExitToUGC(setList);
		}
		return setList;
	}
	long createNetworkHandle() {
		int count = this.relationSettings.size();
		long setList = RelationSettingsNative.jni_NetworkNew();
		for (int i = 0; i < count; i++) {
			relationSettings.get(i).setNetworkToUGC(setList);
		}
		return setList;
	}

	/**
	 * Assigning a new ArrayList drops earlier contents rather than appending; each handle is read
	 * into a fresh RelationSetting using datasource.
	 */
	void loadRelations(Datasource datasource, long setList) {
		long[] indices = RelationSettingsNative.jni_GetRelationHandls(setList);
		this.relationSettings =  new ArrayList<>();
		for (int i = 0; i< indices.length; i++)
		{
			RelationSetting setting = new RelationSetting();
			setting.getRelationFromUGC(datasource, indices[i]);
			relationSettings.add(setting);
		}
	}
	/**
	 * Same replace-then-fill pattern as loadRelations, reading stop and exit entries.
	 */
	void loadStopAndExits(Datasource datasource, long setList) {
		long[] indices = RelationSettingsNative.jni_GetStopAndExitHandls(setList);
		this.relationSettings =  new ArrayList<>();
		for (int i = 0; i< indices.length; i++)
		{
			RelationSetting setting = new RelationSetting();
			setting.getStopExitFromUGC(datasource, indices[i]);
			relationSettings.add(setting);
		}
	}
	/**
	 * Same replace-then-fill pattern, reading network entries.
	 */
	void loadNetworks(Datasource datasource, long setList) {
		long[] indices = RelationSettingsNative.jni_GetNetworkHandls(setList);
		this.relationSettings =  new ArrayList<>();
		for (int i = 0; i< indices.length; i++)
		{
			RelationSetting setting = new RelationSetting();
			setting.getNetworkFromUGC(datasource, indices[i]);
			relationSettings.add(setting);
		}
	}
}
