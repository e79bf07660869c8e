/*
 * Package-level bridge that turns a native model handle into a Model through the data package's
 * factory.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.Model;

abstract class InternalModel extends Model {
	private InternalModel() {
		// 不需要创建对象
	}
	
	public static final Model createInstance(long handle) {
		return Model.internalCreateInstance(handle);
	}
}
