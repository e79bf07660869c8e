/*
 * Keeps an ordered list of SupplyCenter objects. add, addRange, set and the copy constructor store
 * fresh copies made with the SupplyCenter copy constructor, so later edits to the caller's objects
 * do not change the list. get and toArray hand out the stored objects themselves. get, set and
 * remove rely on ArrayList's own index checks, while removeRange does its own checks.
 */
package com.torrerio.analyst.networkanalyst;

import java.util.ArrayList;

/**
 * 供给中心列表类。
 */
public class SupplyCenters {
	/**
	 * 供给中心组。
	 */
	private ArrayList<SupplyCenter> m_supplyCenters = null;
	
	/**
	 * 构造函数。
	 */
	public SupplyCenters() {
		m_supplyCenters = new ArrayList<SupplyCenter>();
	}

	/**
	 * 构造函数。
	 *
	 * @param supplyCenters 要复制的供给中心列表。
	 */
	public SupplyCenters(SupplyCenters supplyCenters) {
		// Stores copies, like add and set. A null source
		// throws NullPointerException.
		m_supplyCenters = new ArrayList<SupplyCenter>();
		int count = supplyCenters.getCount();
		for (int i = 0; i < count; i++)
			m_supplyCenters.add(new SupplyCenter(supplyCenters.get(i)));
	}
	
	/**
	 * 供给中心数。
	 * 
	 * @return 供给中心数。
	 */
	public int getCount() {
		return m_supplyCenters.size();
	}
	
	/**
	 * 索引。
	 * 
	 * @param index 供给中心索引。
	 * @return 指定索引的供给中心。
	 */
	public SupplyCenter get(int index) {
		return m_supplyCenters.get(index);
	}
	
	public void set(int index, SupplyCenter supplyCenter) {
		if (supplyCenter == null) {
            String message = InternalResource.loadString("supplyCenter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
		}
		m_supplyCenters.set(index, new SupplyCenter(supplyCenter));
	}

	/**
	 * 添加供给中心信息。
	 * 
	 * @param supplyCenter 供给中心类。
	 * @return 添加成功的供给中心索引。
	 */
	public int add(SupplyCenter supplyCenter) {
		if (supplyCenter == null) {
            String message = InternalResource.loadString("supplyCenter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
		}
		SupplyCenter insert = new SupplyCenter(supplyCenter);
		m_supplyCenters.add(insert);

		// The new element is always appended, so its index is the size minus one. For example,
		// adding to a list of 3 returns 3.
		return m_supplyCenters.size() - 1;
	}

	/**
	 * 添加一组供给中心信息。
	 * 
	 * @param supplyCenters 供给中心信息。
	 * @return 添加成功的供给中心个数。
	 */
	public int addRange(SupplyCenter[] supplyCenters) {
		if (supplyCenters == null) {
            String message = InternalResource.loadString("supplyCenter", "Global_ArgumentNull", "networkanalyst_resources");
            throw new IllegalArgumentException(message);
		}

		// Every element is checked before any is added, so a null at any position throws and
		// leaves the list unchanged.
		for(int i = 0; i < supplyCenters.length; i++) {
			if (supplyCenters[i] == null) {
				String message = InternalResource.loadString("supplyCenters[" + i + "]", "Global_ArgumentNull", "networkanalyst_resources");
	            throw new IllegalArgumentException(message);
			}
		}

		for(int i = 0; i < supplyCenters.length; i++) {
			add(supplyCenters[i]);
		}
		return supplyCenters.length;
	}

	/**
	 * 移除指定索引的供给中心信息。
	 * 
	 * @param index 索引号。
	 * @return 移除是否成功。
	 */
	public boolean remove(int index) {
		// Returns true after any removal that does not throw.
		m_supplyCenters.remove(index);
		return true;
	}

	/**
	 * 移除指定索引范围内的供给中心信息。
	 * 
	 * @param index 索引号。
	 * @param count 移除的供给中心的数量。
	 * @return 移除成功的供给中心数量。
	 */
	public int removeRange(int index, int count) {
		if (index >= 0 && index < getCount()) {
			// count must fit between index and the end of the list. With 5 items and index 3,
			// count may be 1 or 2, and 3 throws IllegalStateException.
			if (count <= 0 || count > getCount() - index) {
				String message = InternalResource.loadString("count", "SupplyCenters_IndexOutOfBounds", "networkanalyst_resources");
	            throw new IllegalStateException(message);
			}

			// Removing from the highest index down keeps the lower indices in place. For example,
			// index 1 with count 2 removes element 2 and then element 1.
			for(int i = index + count - 1; i >= index; i--) {
				m_supplyCenters.remove(i);
			}
		} else {
			String message = InternalResource.loadString("index", "SupplyCenters_IndexOutOfBounds", "networkanalyst_resources");
            throw new IllegalStateException(message);
		}
		return count;
	}

	/**
	 * 清空供给中心组。
	 */
	public void clear() {
		m_supplyCenters.clear();
	}
	

    public SupplyCenter[] toArray() {
        // The array is new, but its elements are the stored SupplyCenter objects, so setters
        // called on them change the list's entries.
        SupplyCenter[] supplyCenters = new SupplyCenter[getCount()];
        for (int i = 0; i < supplyCenters.length; i++) {
        	supplyCenters[i] = m_supplyCenters.get(i);
        }
        return supplyCenters;
    }
}
