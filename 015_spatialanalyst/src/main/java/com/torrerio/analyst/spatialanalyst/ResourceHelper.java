/*
 * Builds error messages from the trimmed argument name on its own line followed by the bundle text
 * for resourceKey, so " sourceDataset " gives "sourceDataset\n" plus that text.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ResourceBundle;

/**
 * 用于获取资源文件中信息的类
 * 
 * 
 */
class ResourceHelper {

	/*
	 * Gets the message from the message resource file.
	 */
	static String getMessage(String argName, String resourceKey, String category) {
		String result = "";
		if (argName != null && !argName.trim().equals("")) {
			result = argName.trim() + "\n";
		}
		try {	
	      //默认情况下，指定消息资源
		  ResourceBundle defaultBundle=ResourceBundle.getBundle(category);
		  result=result+defaultBundle.getString(resourceKey);
		  return result;
		  
		} catch (Exception e) {
			return result;		
		}
	}

}
