/*
 * Gson model mapping the end_point and language_field JSON keys to fields.
 */
package analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceConfig
{
	@SerializedName("end_point")
	@Expose
	public String endPoint;

	@SerializedName("language_field")
	@Expose
	public String languageField;
}
