package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

/**
 * Prints the configuration object class that the factory gives for each component name argument.
 */
public class ConfigurationObjectExample {

	public static void main(String[] args) {
		for (String component : args) {
			System.out.println(component + ": " + ConfigurationObjectFactory.create(component).getClass().getSimpleName());
		}
	}
}
