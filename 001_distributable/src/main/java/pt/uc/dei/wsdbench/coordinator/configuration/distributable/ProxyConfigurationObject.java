/*
 * Configuration object the factory returns for "proxy"; adds no fields to ConfigurationObject.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

import pt.uc.dei.wsdbench.generic.component.rmi.ConfigurationObject;

public class ProxyConfigurationObject extends ConfigurationObject {
}
