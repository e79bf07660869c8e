/*
 * A package-local base for handle-owning classes here, such as GWRParameter. It adds only a public
 * static setIsDisposable that forwards to the base class.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 为了暴露setIsDisposable()
 */
abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {
	 protected InternalHandleDisposable(){    	
	 }
	 public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable object, boolean disposable){
	        com.torrerio.data.InternalHandleDisposable.setIsDisposable(object,disposable);
	 }
}
