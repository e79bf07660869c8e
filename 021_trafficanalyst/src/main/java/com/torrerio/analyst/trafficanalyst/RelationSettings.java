/*
 * Keeps an ordered list of RelationSetting objects with index-checked access, and writes or reads
 * them as three separate native containers: relations, stop/exit data and network data. Each
 * set...ToUGC method creates one native container, has every item write into it in list order, and
 * returns its handle. Reading is split the same way. getRelationFromUGC replaces the whole list,
 * while the stop/exit and network readers update items by position. It must therefore run first,
 * or it discards what they filled in.
 */
package com.torrerio.analyst.trafficanalyst;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

class RelationSettings {
    private ArrayList<RelationSetting> items;

    public RelationSettings() {
        items = new ArrayList();
    }

    /**
     * The source's toArray yields a new RelationSetting for each item, so this collection does not
     * share item objects with the source.
     */
    public RelationSettings(RelationSettings settings) {
        items = new ArrayList();
        addRange(settings.toArray());
    }

    public int getCount() {
      return items.size();
    }

    public RelationSetting get(int i) {
        if (i < 0 || i >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        return items.get(i);
    }

    public void set(int i, RelationSetting info) {
        if (info == null) {
            String message = InternalResource.loadString("transferRelationSetting", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        if (i < 0 || i >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        items.set(i, info);
    }

    /**
     * Returns the new size, not the index of the added item; adding to an empty list returns 1.
     */
    public int add(RelationSetting info) {
        if (info == null) {
            String message = InternalResource.loadString("transferRelationSetting", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        items.add(info);
        return items.size();
    }

    public int addRange(RelationSetting[] infoArray) {
        if (infoArray == null) {
            String message = InternalResource.loadString("transferRelationSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        // All elements are checked before any is added, so an array with a null anywhere leaves
        // the list unchanged.
        boolean containsNull = false;
        for (int i = 0; i < infoArray.length; i++) {
            if (infoArray[i] == null) {
                containsNull = true;
                break;
            }
        }
        if (containsNull) {
            String message = InternalResource.loadString("transferRelationSettings", "Global_ArgumentNull", "networkanalyst_resources");
            throw new NullPointerException(message);
        }
        for (int i = 0; i < infoArray.length; i++) {
            items.add(infoArray[i]);
        }
        return infoArray.length;
    }

    public boolean remove(int i) {
        if (i < 0 || i >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        items.remove(i);
        return true;
    }

    public int removeRange(int index, int count) {
        // index must point at an existing item even when count is 0, so an empty list throws for
        // any range.
        if (index < 0 || index >= getCount()) {
            String message = InternalResource.loadString("index", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        if (index + count < 0 || index + count > getCount()) {
            String message = InternalResource.loadString("index+count", "Global_IndexOutOfBounds", "networkanalyst_resources");
            throw new IndexOutOfBoundsException(message);
        }
        // Removal runs from the back so that positions not yet removed keep their index. For index
        // 1 and count 2 on four items, item 2 is removed and then item 1.
        for (int i = index + count - 1; i >= index; i--) {
            items.remove(i);
        }
        return count;
    }

    public void clear() {
        items.clear();
    }

    /**
     * Each array slot holds a new RelationSetting built from the stored one, not the stored object
     * itself.
     */
    public RelationSetting[] toArray() {
        RelationSetting[] tmp = new RelationSetting[items.size()];
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = new RelationSetting(items.get(i));
        }
        return tmp;
    }

    /**
     * Items write into the handle in list order, so entry i of the native container comes from
     * item i.
     */
    long setRelationToUGC() {
        int count = items.size();
        long handle = RelationSettingsNative.jni_RelationNew();
        for (int i=0; i<count; ++i) {
            items.get(i).setRelationToUGC(handle);
        }
        return handle;
    }
    long setStopExitToUGC() {
        int count = items.size();
        long handle = RelationSettingsNative.jni_StopAndExitNew();
        for (int i=0; i<count; ++i) {
            items.get(i).setStopExitToUGC(handle);
        }
        return handle;
    }
    long setNetworkToUGC() {
        int count = items.size();
        long handle = RelationSettingsNative.jni_NetworkNew();
        for (int i=0; i<count; ++i) {
            items.get(i).setNetworkToUGC(handle);
        }
        return handle;
    }
    void getRelationFromUGC(Datasource datasource, long handle) {
        long[] infoHandles = RelationSettingsNative.jni_GetRelationHandls(handle);
        // Discards any items held before, so every item afterwards comes from the native handles.
        items = new ArrayList();
        for (int i = 0; i < infoHandles.length; i++) {
            RelationSetting preRelationSetting = new RelationSetting();
            preRelationSetting.getRelationFromUGC(datasource, infoHandles[i]);
            items.add(preRelationSetting);
        }
    }

    /**
     * Matches native entry i to item i, so the entries here must line up with those read by
     * getRelationFromUGC.
     */
    void getStopExitFromUGC(Datasource datasource, long handle) {
        long[] infoHandles = RelationSettingsNative.jni_GetStopAndExitHandls(handle);
        // Fills the settings already read, index by index, so the other parts are kept.
        for (int i = 0; i < infoHandles.length; i++) {
            // When the native side has more entries than are held, a blank RelationSetting is
            // appended so index i exists. With 2 items and 3 handles, items 0 and 1 are updated
            // and a third is added.
            if (i == items.size()) {
                items.add(new RelationSetting());
            }
            items.get(i).getStopExitFromUGC(datasource, infoHandles[i]);
        }
    }

    void getNetworkFromUGC(Datasource datasource, long handle) {
        long[] infoHandles = RelationSettingsNative.jni_GetNetworkHandls(handle);
        // Fills the settings already read, index by index, so the other parts are kept.
        for (int i = 0; i < infoHandles.length; i++) {
            if (i == items.size()) {
                items.add(new RelationSetting());
            }
            items.get(i).getNetworkFromUGC(datasource, infoHandles[i]);
        }
    }
}
