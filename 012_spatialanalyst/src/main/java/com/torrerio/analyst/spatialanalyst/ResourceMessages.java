/*
 * Builds an error message: the trimmed description on its own line, followed by the text for the
 * key looked up in the named resource bundle. Any lookup failure yields empty text, never an
 * exception.
 */
package com.torrerio.analyst.spatialanalyst;

import java.util.ResourceBundle;

class ResourceMessages
{
	static String getMessage(String description, String resource, String defResource)
	{
		String message = "";
		if ( description != null && !description.trim().equals("") )
		{
			message = description.trim() + "\n";
		}
		else
		{
			message = "";
		}
		String msg = "";
		try
		{
			final ResourceBundle bundle = ResourceBundle.getBundle(defResource);
			msg = bundle.getString(resource);
		}
		catch(Exception e)
		{
			msg = "";
		}
		return message + msg;
	}
}
