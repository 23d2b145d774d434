/*
 * Maps a component name to a new, empty configuration bean of the matching type; callers get
 * Object back and must cast it.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

public class ConfigurationObjectFactory {

	public static Object create(String component) {
		Object result = null;
		if (component.equals("analyzer")) {
			result = new AnalyzerConfigurationObject();
		} else if(component.equals("loader")) {
			result = new LoaderConfigurationObject();
		} else if(component.equals("proxy")) {
			result = new ProxyConfigurationObject();
		} else if(component.equals("rbe")) {
			result = new RbeConfigurationObject(); 
		} else if(component.equals("sut")) {
			result = new SutConfigurationObject();
		} else {
			// Matching uses case-sensitive String.equals, so "Loader" ends here, and a null name
			// throws NullPointerException before any branch.
			throw new IllegalArgumentException("Component name: " + component);
		}
		
		return result;
	}
}
