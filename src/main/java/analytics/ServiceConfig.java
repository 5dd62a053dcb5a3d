package analytics;

/**
 * Both fields are public and stay null until something assigns them.
 */
public class ServiceConfig
{
	@v8.c_2("end_point")
	@v8.a_2
	public String endPoint;

	@v8.c_2("language_field")
	@v8.a_2
	public String languageField;
}
