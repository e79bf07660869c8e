/*
 * Wraps a native object that holds the summary statistics of an ordinary least squares analysis.
 * Every getter forwards to OLSSummaryNative with the current handle on each call. Nothing is
 * cached in Java, so the values reflect the native object's state at that moment. The constructor
 * creates and resets the native object; dispose deletes it and zeroes the handle.
 */
package com.torrerio.analyst.spatialstatistics;

/*
 * OLS分析汇总信息实体类
 */

public class OLSSummary extends InternalHandleDisposable{

	public OLSSummary(){
		// Reset runs after the handle exists, since it skips a zero handle.
		setHandle(OLSSummaryNative.jni_New(), true);
		reset();
	}
	
	void reset(){
		long handle = getHandle();
		if(handle != 0){
			OLSSummaryNative.jni_Reset(handle);
		}
	}
	
	/**
	 * Returns the superclass handle unchanged; unlike the parameter classes, there are no Java
	 * fields to push first.
	 */
	@Override
	protected long getHandle(){
		return super.getHandle();
	}
	
	public void dispose(){
		// The non-zero check means the native delete happens at most once per object.
		if(super.getHandle() != 0){
			OLSSummaryNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}
	
	/*
	 * 获取AIC信息
	 * 
	 * 返回：double AIC信息
	 */
	public double getAIC(){
		// Each scalar getter returns one native double. After dispose they pass a handle of 0 to
		// native code.
		return OLSSummaryNative.jni_getAIC(super.getHandle());
	}
	
	/*
	 * 获取AICc信息
	 * 
	 * 返回：double AICc信息
	 */
	public double getAICc(){
		return OLSSummaryNative.jni_getAICc(super.getHandle());
	}
	
	/*
	 * 获取R2信息
	 * 
	 * 返回：double R2信息
	 */
	public double getR2(){
		return OLSSummaryNative.jni_getR2(super.getHandle());
	}
	
	/*
	 * 获取R2Adjusted信息
	 * 
	 * 返回：double R2Adjusted信息
	 */
	public double getR2Adjusted(){
		return OLSSummaryNative.jni_getR2Adjusted(super.getHandle());
	}
	
	/*
	 * 获取Sigma2信息
	 * 
	 * 返回：double Sigma2信息
	 */
	public double getSigma2(){
		return OLSSummaryNative.jni_getSigma2(super.getHandle());
	}
	
	/*
	 * 获取FStatistic信息
	 * 
	 * 返回：double FStatistic信息
	 */
	public double getFStatistic(){
		// The F, Wald, KBP and JB statistics each have a matching Probability getter and an int
		// Dof getter below, each read by its own native call.
		return OLSSummaryNative.jni_getFStatistic(super.getHandle());
	}
	
	/*
	 * 获取WaldStatistic信息
	 * 
	 * 返回：double WaldStatistic信息
	 */
	public double getWaldStatistic(){
		return OLSSummaryNative.jni_getWaldStatistic(super.getHandle());
	}
	
	/*
	 * 获取KBPStatistic信息
	 * 
	 * 返回：double KBPStatistic信息
	 */
	public double getKBPStatistic(){
		return OLSSummaryNative.jni_getKBPStatistic(super.getHandle());
	}
	
	/*
	 * 获取JBStatistic信息
	 * 
	 * 返回：double JBStatistic信息
	 */
	public double getJBStatistic(){
		return OLSSummaryNative.jni_getJBStatistic(super.getHandle());
	}
	
	/*
	 * 获取FProbability信息
	 * 
	 * 返回：double FProbability信息
	 */
	public double getFProbability(){
		return OLSSummaryNative.jni_getFProbability(super.getHandle());
	}
	
	/*
	 * 获取WaldProbability信息
	 * 
	 * 返回：double WaldProbability信息
	 */
	public double getWaldProbability(){
		return OLSSummaryNative.jni_getWaldProbability(super.getHandle());
	}
	
	/*
	 * 获取KBPProbability信息
	 * 
	 * 返回：double KBPProbability信息
	 */
	public double getKBPProbability(){
		return OLSSummaryNative.jni_getKBPProbability(super.getHandle());
	}
	
	/*
	 * 获取JBProbability信息
	 * 
	 * 返回：double JBProbability信息
	 */
	public double getJBProbability(){
		return OLSSummaryNative.jni_getJBProbability(super.getHandle());
	}
	
	/*
	 * 获取FDof信息
	 * 
	 * 返回：int FDof信息
	 */
	public int getFDof(){
		// Degrees of freedom come back as int rather than double.
		return OLSSummaryNative.jni_getFDof(super.getHandle());
	}
	
	/*
	 * 获取WaldDof信息
	 * 
	 * 返回：int WaldDof信息
	 */
	public int getWaldDof(){
		return OLSSummaryNative.jni_getWaldDof(super.getHandle());
	}
	
	/*
	 * 获取KBPDof信息
	 * 
	 * 返回：int KBPDof信息
	 */
	public int getKBPDof(){
		return OLSSummaryNative.jni_getKBPDof(super.getHandle());
	}
	
	/*
	 * 获取JBDof信息
	 * 
	 * 返回：int JBDof信息
	 */
	public int getJBDof(){
		return OLSSummaryNative.jni_getJBDof(super.getHandle());
	}
	
	/*
	 * 获取Variable信息
	 * 
	 * 返回：string Variable信息
	 */
	public String[] getVariable(){
		// Each array getter goes back to native code on every call, so reading one inside a loop
		// repeats the native call each time.
		return OLSSummaryNative.jni_getVariable(super.getHandle());
	}
	
	/*
	 * 获取Coefficient信息
	 * 
	 * 返回：double Coefficient信息
	 */
	public double[] getCoefficient(){
		return OLSSummaryNative.jni_getCoefficient(super.getHandle());
	}
	
	/*
	 * 获取StdError信息
	 * 
	 * 返回：double StdError信息
	 */
	public double[] getStdError(){
		return OLSSummaryNative.jni_getStdError(super.getHandle());
	}
	
	/*
	 * 获取t_Statistic信息
	 * 
	 * 返回：double t_Statistic信息
	 */
	public double[] gett_Statistic(){
		return OLSSummaryNative.jni_gett_Statistic(super.getHandle());
	}
	
	/*
	 * 获取Probability信息
	 * 
	 * 返回：double Probability信息
	 */
	public double[] getProbability(){
		return OLSSummaryNative.jni_getProbability(super.getHandle());
	}
	
	/*
	 * 获取Robust_SE信息
	 * 
	 * 返回：double Robust_SE信息
	 */
	public double[] getRobust_SE(){
		// The robust SE, t and Pr arrays are read by separate native calls, apart from the plain
		// StdError, t statistic and Probability arrays.
		return OLSSummaryNative.jni_getRobust_SE(super.getHandle());
	}
	
	/*
	 * 获取Robust_t信息
	 * 
	 * 返回：double Robust_t信息
	 */
	public double[] getRobust_t(){
		return OLSSummaryNative.jni_getRobust_t(super.getHandle());
	}
	
	/*
	 * 获取Robust_Pr信息
	 * 
	 * 返回：double Robust_Pr信息
	 */
	public double[] getRobust_Pr(){
		return OLSSummaryNative.jni_getRobust_Pr(super.getHandle());
	}
	
	/*
	 * 获取VIF信息
	 * 
	 * 返回：double VIF信息
	 */
	public double[] getVIF(){
		return OLSSummaryNative.jni_getVIF(super.getHandle());
	}
	
	/*
	 * 获取CoefficientStd信息
	 * 
	 * 返回：double CoefficientStd信息
	 */
	public double[] getCoefficientStd(){
		// Like every getter here, it keeps no Java-side state.
		return OLSSummaryNative.jni_getCoefficientStd(super.getHandle());
	}
}
